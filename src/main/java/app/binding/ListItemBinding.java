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

import base.ItemSpinnerBinding;

/**
 * Binds a row of two cards, their layouts, images and texts, plus a drawee image, a button and two
 * further texts.
 */
public final class ListItemBinding implements ItemSpinnerBinding {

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

	/**
	 * Four MaterialTextView, two ImageView, two LinearLayout and two MaterialCardView parameters
	 * are told apart only by position. A swap compiles and miswires fields.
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
	) {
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
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
