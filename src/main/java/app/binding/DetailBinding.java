package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import base.ItemSpinnerBinding;

/**
 * Binds a detail layout: three cards, a title and a footer text, a list and two buttons.
 */
public final class DetailBinding implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialCardView firstCard;

	@NonNull
	public final MaterialCardView secondCard;

	@NonNull
	public final MaterialTextView titleText;

	@NonNull
	public final MaterialTextView footerText;

	@NonNull
	public final RecyclerView listView;

	@NonNull
	public final MaterialCardView thirdCard;

	@NonNull
	public final MaterialButton firstButton;

	@NonNull
	public final MaterialButton secondButton;

	/**
	 * Three cards, two texts and two buttons each share a type, so only position tells them apart.
	 * footerText comes last here but earlier among the fields.
	 */
	public DetailBinding(
		@NonNull LinearLayout rootView,
		@NonNull MaterialCardView firstCard,
		@NonNull MaterialCardView secondCard,
		@NonNull MaterialTextView titleText,
		@NonNull RecyclerView listView,
		@NonNull MaterialButton firstButton,
		@NonNull MaterialButton secondButton,
		@NonNull MaterialCardView thirdCard,
		@NonNull MaterialTextView footerText
	) {
		this.rootView = rootView;
		this.firstCard = firstCard;
		this.secondCard = secondCard;
		this.titleText = titleText;
		this.footerText = footerText;
		this.listView = listView;
		this.thirdCard = thirdCard;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
