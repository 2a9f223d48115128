/*
 * Binds the list_item layout, a LinearLayout with two RecyclerViews, a button, a SimpleDraweeView,
 * three cards, two inner LinearLayouts, two image views and four text views. inflate builds the
 * tree and calls bind, which checks fifteen children by id in order and throws a
 * NullPointerException naming the first missing one. The constructor stores several views under
 * both a generic name and an email- or mobile-related name, and each pair refers to the same
 * object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class ListItemBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView image1;

	@NonNull
	public final ImageView image2;

	@NonNull
	public final LinearLayout layout2;

	@NonNull
	public final SimpleDraweeView imageView;

	@NonNull
	public final MaterialTextView text3;

	/**
	 * card2 is looked up under its own id and has no second name, while mobileCardView comes from
	 * a separate id, so the two hold different views.
	 */
	@NonNull
	public final MaterialCardView card2;

	@NonNull
	public final MaterialTextView text1;

	@NonNull
	public final MaterialButton button;

	@NonNull
	public final MaterialTextView text2;

	@NonNull
	public final LinearLayout layout1;

	@NonNull
	public final MaterialTextView text4;

	@NonNull
	public final MaterialCardView firstCard;
	@NonNull public final MaterialCardView emailCardView;
	@NonNull public final LinearLayout emailLayout;
	@NonNull public final ImageView emailVerificationImageView;
	@NonNull public final MaterialTextView emailVerificationText;
	@NonNull public final LinearLayout mobileLayout;
	@NonNull public final ImageView mobileVerificationImageView;
	@NonNull public final MaterialTextView mobileVerificationText;
	@NonNull public final MaterialCardView mobileCardView;
	/**
	 * recyclerView and listView are filled from two different ids, R.id.recyclerView and
	 * R.id.listView. They are separate lists, not aliases, unlike the RecyclerView pair in
	 * DetailBinding.
	 */
	@NonNull public final RecyclerView recyclerView;
	@NonNull public final RecyclerView listView;

	/**
	 * Parameter order matches bind's call, not the field order. The first card, layout, image and
	 * text go to both the generic fields and the email fields. The second layout, image and text
	 * go to the mobile fields, while card2 stays under one name.
	 */
	public ListItemBinding(
		@NonNull LinearLayout rootView,
		@NonNull RecyclerView recyclerView,
		@NonNull MaterialButton button,
		@NonNull MaterialCardView firstCard,
		@NonNull LinearLayout layout1,
		@NonNull ImageView image1,
		@NonNull MaterialTextView text1,
		@NonNull MaterialCardView card2,
		@NonNull LinearLayout layout2,
		@NonNull ImageView image2,
		@NonNull MaterialTextView text2,
		@NonNull SimpleDraweeView imageView,
		@NonNull RecyclerView listView,
		@NonNull MaterialTextView text3,
		@NonNull MaterialTextView text4
,
	@NonNull MaterialCardView mobileCardView) {
		// button, card2, imageView, text3, text4, mobileCardView and the two lists each have one
		// name. The remaining assignments below pair a generic name with an email or mobile name.
		this.rootView = rootView;
		this.button = button;
		this.firstCard = firstCard;
		this.layout1 = layout1;
		this.image1 = image1;
		this.text1 = text1;
		this.card2 = card2;
		this.layout2 = layout2;
		this.image2 = image2;
		this.text2 = text2;
		this.imageView = imageView;
		this.text3 = text3;
		this.text4 = text4;
		this.emailCardView = firstCard;
		this.emailLayout = layout1;
		this.emailVerificationImageView = image1;
		this.emailVerificationText = text1;
		this.mobileLayout = layout2;
		this.mobileVerificationImageView = image2;
		this.mobileVerificationText = text2;
		this.mobileCardView = mobileCardView;
		this.recyclerView = recyclerView;
		this.listView = listView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is inflated unattached, and parent only shapes its layout params; addView runs
		// only when attachToParent is true.
		View root = inflater.inflate(R.layout.list_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// Lookups follow the constructor's order. If recyclerView, button and emailCardView are
		// found but emailLayout is not, the exception names emailLayout and none of the eleven
		// later views are searched.
		missingId: {
			id = R.id.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.button;
			MaterialButton button = ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}

			id = R.id.emailCardView;
			MaterialCardView emailCardView = ViewBindings.findChildViewById(rootView, id);
			if (emailCardView == null) {
				break missingId;
			}

			id = R.id.emailLayout;
			LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
			if (emailLayout == null) {
				break missingId;
			}

			id = R.id.emailVerificationImageView;
			ImageView emailVerificationImageView = ViewBindings.findChildViewById(rootView, id);
			if (emailVerificationImageView == null) {
				break missingId;
			}

			id = R.id.emailVerificationText;
			MaterialTextView emailVerificationText = ViewBindings.findChildViewById(rootView, id);
			if (emailVerificationText == null) {
				break missingId;
			}

			id = R.id.card2;
			MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
			if (card2 == null) {
				break missingId;
			}

			id = R.id.mobileLayout;
			LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
			if (mobileLayout == null) {
				break missingId;
			}

			id = R.id.mobileVerificationImageView;
			ImageView mobileVerificationImageView = ViewBindings.findChildViewById(rootView, id);
			if (mobileVerificationImageView == null) {
				break missingId;
			}

			id = R.id.mobileVerificationText;
			MaterialTextView mobileVerificationText = ViewBindings.findChildViewById(rootView, id);
			if (mobileVerificationText == null) {
				break missingId;
			}

			id = R.id.imageView;
			SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.listView;
			RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
			if (listView == null) {
				break missingId;
			}

			id = R.id.text3;
			MaterialTextView text3 = ViewBindings.findChildViewById(rootView, id);
			if (text3 == null) {
				break missingId;
			}

			id = R.id.text4;
			MaterialTextView text4 = ViewBindings.findChildViewById(rootView, id);
			if (text4 == null) {
				break missingId;
			}

			id = R.id.mobileCardView;
			MaterialCardView mobileCardView = ViewBindings.findChildViewById(rootView, id);
			if (mobileCardView == null) {
				break missingId;
			}

			return new ListItemBinding((LinearLayout) rootView, recyclerView, button, emailCardView, emailLayout, emailVerificationImageView, emailVerificationText, card2, mobileLayout, mobileVerificationImageView, mobileVerificationText, imageView, listView, text3, text4, mobileCardView);
		}
		// The numeric id is turned into its full package:type/entry name so the exception text
		// identifies the view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
