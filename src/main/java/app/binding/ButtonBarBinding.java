/*
 * Binds the button_bar layout into one object of final fields: a LinearLayout root with two
 * buttons, a text view and an included header. The two inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id, wraps the header view with
 * CloseTitleDialogBinding.bind and hands the results to the constructor, or throws a
 * NullPointerException naming the first id it could not find. Each view is stored under two field
 * names, and because the fields are final both names always refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class ButtonBarBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialTextView textView;

	@NonNull
	public final MaterialButton firstButton;

	@NonNull
	public final CloseTitleDialogBinding includedBinding;

	@NonNull
	public final MaterialButton secondButton;
	@NonNull public final MaterialButton positiveButton;
	@NonNull public final CloseTitleDialogBinding popupHeaderLayout;
	@NonNull public final MaterialButton negativeButton;
	@NonNull public final MaterialTextView subTitleTextView;

	/**
	 * Stores each argument twice: firstButton is also positiveButton, includedBinding is
	 * popupHeaderLayout, secondButton is negativeButton and textView is subTitleTextView, so
	 * callers may use either name.
	 */
	public ButtonBarBinding(
		@NonNull LinearLayout rootView,
		@NonNull MaterialButton firstButton,
		@NonNull CloseTitleDialogBinding includedBinding,
		@NonNull MaterialButton secondButton,
		@NonNull MaterialTextView textView
	) {
		this.rootView = rootView;
		this.firstButton = firstButton;
		this.includedBinding = includedBinding;
		this.secondButton = secondButton;
		this.textView = textView;
		this.positiveButton = firstButton;
		this.popupHeaderLayout = includedBinding;
		this.negativeButton = secondButton;
		this.subTitleTextView = textView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent is passed with attachToRoot false, so it supplies layout params without
		// taking the view; the view is added by hand afterwards only when attachToParent is true.
		View root = inflater.inflate(R.layout.button_bar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ButtonBarBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// Each lookup sets id before searching, so a break leaves id holding the first view that
		// was not found. For example, if positiveButton is found but popupHeaderLayout is not, the
		// exception names popupHeaderLayout and negativeButton is never searched.
		missingId: {
			id = R.id.positiveButton;
			MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
			if (positiveButton == null) {
				break missingId;
			}

			id = R.id.popupHeaderLayout;
			View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
			if (popupHeaderLayout == null) {
				break missingId;
			}
			// The included header is found as a plain View and is wrapped in its own binding
			// before the constructor call.
			CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

			id = R.id.negativeButton;
			MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
			if (negativeButton == null) {
				break missingId;
			}

			id = R.id.subTitleTextView;
			MaterialTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
			if (subTitleTextView == null) {
				break missingId;
			}

			return new ButtonBarBinding((LinearLayout) rootView, positiveButton, binding_popupHeaderLayout, negativeButton, subTitleTextView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
