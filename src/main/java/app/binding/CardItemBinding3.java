package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import base.ItemSpinnerBinding;

/**
 * Binds one card, a text view and a button under a LinearLayout root.
 */
public final class CardItemBinding3 implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialTextView textView;

	@NonNull
	public final MaterialCardView card;

	@NonNull
	public final MaterialButton button;

	/**
	 * Argument order is card, text, button. Each type differs, so a misordered call fails to
	 * compile rather than miswiring.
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
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
