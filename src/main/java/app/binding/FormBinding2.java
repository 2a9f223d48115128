package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import base.ItemSpinnerBinding;

/**
 * Holds final references to the views of one form layout. The constructor sets each one once, so
 * callers reach every child without a lookup.
 */
public final class FormBinding2 implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialTextView captionText;

	@NonNull
	public final EditText noteInput;

	@NonNull
	public final MaterialButton submitButton;

	@NonNull
	public final MaterialTextView labelText;

	@NonNull
	public final MaterialTextView titleText;

	@NonNull
	public final MaterialCardView thirdCard;

	@NonNull
	public final MaterialCardView secondCard;

	@NonNull
	public final MaterialCardView firstCard;

	@NonNull
	public final MaterialCardView fourthCard;

	@NonNull
	public final MaterialTextView subtitleText;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final EditText inputField;

	@NonNull
	public final MaterialTextView rightText;

	@NonNull
	public final CustomSpinnerEditText firstSpinner;

	@NonNull
	public final CustomSpinnerEditText secondSpinner;

	@NonNull
	public final CustomSpinnerEditText fourthSpinner;

	@NonNull
	public final MaterialTextView leftText;

	@NonNull
	public final CustomSpinnerEditText thirdSpinner;

	@NonNull
	public final ImageView badgeImage;

	/**
	 * Parameter order differs from field order. Four spinners, four cards and seven text views
	 * share types, so two swapped arguments still compile and wire each field to the wrong view.
	 */
	public FormBinding2(
		@NonNull LinearLayout rootView,
		@NonNull CustomSpinnerEditText firstSpinner,
		@NonNull CustomSpinnerEditText secondSpinner,
		@NonNull MaterialCardView firstCard,
		@NonNull EditText inputField,
		@NonNull MaterialTextView titleText,
		@NonNull MaterialTextView subtitleText,
		@NonNull ImageView icon,
		@NonNull MaterialTextView labelText,
		@NonNull CustomSpinnerEditText thirdSpinner,
		@NonNull MaterialCardView secondCard,
		@NonNull MaterialCardView thirdCard,
		@NonNull ImageView badgeImage,
		@NonNull MaterialTextView captionText,
		@NonNull MaterialCardView fourthCard,
		@NonNull EditText noteInput,
		@NonNull MaterialTextView leftText,
		@NonNull MaterialTextView rightText,
		@NonNull MaterialButton submitButton,
		@NonNull CustomSpinnerEditText fourthSpinner
	) {
		this.rootView = rootView;
		this.captionText = captionText;
		this.noteInput = noteInput;
		this.submitButton = submitButton;
		this.labelText = labelText;
		this.titleText = titleText;
		this.thirdCard = thirdCard;
		this.secondCard = secondCard;
		this.firstCard = firstCard;
		this.fourthCard = fourthCard;
		this.subtitleText = subtitleText;
		this.icon = icon;
		this.inputField = inputField;
		this.rightText = rightText;
		this.firstSpinner = firstSpinner;
		this.secondSpinner = secondSpinner;
		this.fourthSpinner = fourthSpinner;
		this.leftText = leftText;
		this.thirdSpinner = thirdSpinner;
		this.badgeImage = badgeImage;
	}

	/**
	 * Returns the top LinearLayout, the view to attach to a parent or set as content.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
