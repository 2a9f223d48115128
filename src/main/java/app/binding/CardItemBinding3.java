/*
 * Binds the card_item3 layout: a LinearLayout root with a card, a title text view and a share
 * button. inflate builds the tree and calls bind, which looks up the three children by id in order
 * and throws a NullPointerException naming the first one it cannot find. The constructor then
 * stores each view under two names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class CardItemBinding3 implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialTextView textView;

	@NonNull
	public final MaterialCardView card;

	@NonNull
	public final MaterialButton button;
	@NonNull public final MaterialCardView referralCardView;
	@NonNull public final MaterialTextView referralTitleTextView;
	@NonNull public final MaterialButton shareButton;

	/**
	 * card, textView and button are the same objects as referralCardView, referralTitleTextView
	 * and shareButton; the final fields keep each pair fixed together.
	 */
	public CardItemBinding3(
		@NonNull LinearLayout rootView,
		@NonNull MaterialCardView card,
		@NonNull MaterialTextView textView,
		@NonNull MaterialButton button
	) {
		this.rootView = rootView;
		this.card = card;
		this.textView = textView;
		this.button = button;
		this.referralCardView = card;
		this.referralTitleTextView = textView;
		this.shareButton = button;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is always false here; parent only supplies layout params unless
		// attachToParent adds the view explicitly.
		View root = inflater.inflate(R.layout.card_item3, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CardItemBinding3 bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		missingId: {
			id = R.id.referralCardView;
			MaterialCardView referralCardView = ViewBindings.findChildViewById(rootView, id);
			if (referralCardView == null) {
				break missingId;
			}

			id = R.id.referralTitleTextView;
			MaterialTextView referralTitleTextView = ViewBindings.findChildViewById(rootView, id);
			if (referralTitleTextView == null) {
				break missingId;
			}

			id = R.id.shareButton;
			MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
			if (shareButton == null) {
				break missingId;
			}

			// The root is cast to LinearLayout, so a layout whose top view is another type fails
			// here with a ClassCastException even when all three children exist.
			return new CardItemBinding3((LinearLayout) rootView, referralCardView, referralTitleTextView, shareButton);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
