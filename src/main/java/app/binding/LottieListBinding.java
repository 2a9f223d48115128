/*
 * Binds the lottie_list layout: a LinearLayout with a header include, a ConstraintLayout, a
 * RecyclerView, a text view, two buttons, a Lottie animation view and two inner LinearLayouts.
 * inflate builds the tree and calls bind. bind finds nine children by id, wraps the header view
 * with CloseTitleDialogBinding.bind, and throws a NullPointerException naming the first missing
 * id. The constructor stores several views under more than one name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class LottieListBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final RecyclerView listView;

	@NonNull
	public final MaterialTextView emptyText;

	@NonNull
	public final CloseTitleDialogBinding headerBinding;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final MaterialButton firstButton;

	/**
	 * One LottieAnimationView is reachable three ways: lottieView, downloadLottieView and
	 * animationView are all set from the same argument.
	 */
	@NonNull
	public final LottieAnimationView lottieView;

	@NonNull
	public final MaterialButton secondButton;
	/**
	 * The second names map firstButton to cancelButton, secondButton to downloadButton, listView
	 * to changeLogRecyclerView and headerBinding to popupHeaderLayout. downloadLayout alone comes
	 * from an argument of its own.
	 */
	@NonNull public final RecyclerView changeLogRecyclerView;
	@NonNull public final MaterialButton downloadButton;
	@NonNull public final LottieAnimationView downloadLottieView;
	@NonNull public final LinearLayout downloadLayout;
	@NonNull public final LottieAnimationView animationView;
	@NonNull public final MaterialButton cancelButton;
	@NonNull public final CloseTitleDialogBinding popupHeaderLayout;

	/**
	 * firstButton and secondButton share a type, as do footerLayout and downloadLayout, so their
	 * order here and in bind's call must be kept matched by hand.
	 */
	public LottieListBinding(
		@NonNull LinearLayout rootView,
		@NonNull MaterialButton firstButton,
		@NonNull RecyclerView listView,
		@NonNull MaterialButton secondButton,
		@NonNull ConstraintLayout contentLayout,
		@NonNull LottieAnimationView lottieView,
		@NonNull CloseTitleDialogBinding headerBinding,
		@NonNull MaterialTextView emptyText,
		@NonNull LinearLayout footerLayout
,
	@NonNull LinearLayout downloadLayout) {
		this.rootView = rootView;
		this.firstButton = firstButton;
		this.listView = listView;
		this.secondButton = secondButton;
		this.contentLayout = contentLayout;
		this.lottieView = lottieView;
		this.headerBinding = headerBinding;
		this.emptyText = emptyText;
		this.footerLayout = footerLayout;
		this.changeLogRecyclerView = listView;
		this.downloadButton = secondButton;
		this.downloadLottieView = lottieView;
		this.downloadLayout = downloadLayout;
		this.animationView = lottieView;
		this.cancelButton = firstButton;
		this.popupHeaderLayout = headerBinding;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static LottieListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LottieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflation never attaches the view; parent, when given, supplies layout params, and the
		// explicit addView attaches it only when attachToParent is true.
		View root = inflater.inflate(R.layout.lottie_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LottieListBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// firstButton is found under R.id.firstButton, but the second button and the list are
		// found under the ids of their second names. Whichever lookup fails first leaves its id
		// for the message; for example, R.id.downloadButton is reported when the first two views
		// were found.
		missingId: {
			id = R.id.firstButton;
			MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
			if (firstButton == null) {
				break missingId;
			}

			id = R.id.changeLogRecyclerView;
			RecyclerView changeLogRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (changeLogRecyclerView == null) {
				break missingId;
			}

			id = R.id.downloadButton;
			MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
			if (downloadButton == null) {
				break missingId;
			}

			id = R.id.contentLayout;
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.downloadLottieView;
			LottieAnimationView downloadLottieView = ViewBindings.findChildViewById(rootView, id);
			if (downloadLottieView == null) {
				break missingId;
			}

			id = R.id.headerBinding;
			View headerBinding = ViewBindings.findChildViewById(rootView, id);
			if (headerBinding == null) {
				break missingId;
			}
			// The header is found as a plain View and only then wrapped, so a missing header is
			// reported under R.id.headerBinding before CloseTitleDialogBinding.bind is reached.
			CloseTitleDialogBinding binding_headerBinding = CloseTitleDialogBinding.bind(headerBinding);

			id = R.id.emptyText;
			MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
			if (emptyText == null) {
				break missingId;
			}

			id = R.id.footerLayout;
			LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
			if (footerLayout == null) {
				break missingId;
			}

			id = R.id.downloadLayout;
			LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
			if (downloadLayout == null) {
				break missingId;
			}

			return new LottieListBinding((LinearLayout) rootView, firstButton, changeLogRecyclerView, downloadButton, contentLayout, downloadLottieView, binding_headerBinding, emptyText, footerLayout, downloadLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
