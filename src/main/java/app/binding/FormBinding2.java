/*
 * Binds the form2 layout, a LinearLayout with spinner-style inputs, two edit texts, four cards,
 * several text views, two image views and a submit button. inflate builds the tree and calls bind.
 * bind checks twenty children by id in a fixed order and throws a NullPointerException naming the
 * first one missing; otherwise it passes them positionally to the constructor. The constructor
 * stores most views under two names, a generic one and one matching the layout id, and both names
 * always refer to the same object.
 */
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

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class FormBinding2 implements ViewBinding {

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

	/**
	 * If the view with this id has another class, the assignment in bind fails with a
	 * ClassCastException instead of the missing-view exception, because findChildViewById returns
	 * its generic type unchecked.
	 */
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
	 * The fields from here on alias the generic ones above. For example, messageTextView is
	 * captionText, emailVerifyTextView is labelText and mobileVerifyText is titleText, as set in
	 * the constructor. fifthSpinner is the only field among them filled from an argument of its
	 * own.
	 */
	@NonNull public final MaterialTextView messageTextView;
	@NonNull public final MaterialTextView emailVerifyTextView;
	@NonNull public final MaterialTextView mobileVerifyText;
	@NonNull public final MaterialCardView emailCardView;
	@NonNull public final MaterialCardView genderFemaleCardView;
	@NonNull public final MaterialCardView genderMaleCardView;
	@NonNull public final MaterialCardView mobileCardView;
	@NonNull public final MaterialTextView validationText;
	@NonNull public final ImageView maleImageView;
	@NonNull public final MaterialTextView femaleTextView;
	@NonNull public final CustomSpinnerEditText selectionEditText;
	@NonNull public final MaterialTextView maleTextView;
	@NonNull public final ImageView femaleImageView;
	@NonNull public final CustomSpinnerEditText fifthSpinner;
	@NonNull public final MaterialButton updateButton;

	/**
	 * Besides the root, the constructor takes twenty views, among them five spinner inputs, four
	 * cards and six text views. An argument in the wrong place of the same type still compiles, so
	 * bind's call is the only thing that keeps positions right.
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
,
	@NonNull CustomSpinnerEditText fifthSpinner) {
		// The generic fields are filled first, then the second names. For example,
		// genderMaleCardView is set from firstCard, and the view bind found under
		// R.id.selectionEditText arrives as fourthSpinner and is stored again as
		// selectionEditText.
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
		this.messageTextView = captionText;
		this.emailVerifyTextView = labelText;
		this.mobileVerifyText = titleText;
		this.emailCardView = thirdCard;
		this.genderFemaleCardView = secondCard;
		this.genderMaleCardView = firstCard;
		this.mobileCardView = fourthCard;
		this.validationText = subtitleText;
		this.maleImageView = icon;
		this.femaleTextView = rightText;
		this.selectionEditText = fourthSpinner;
		this.maleTextView = leftText;
		this.femaleImageView = badgeImage;
		this.fifthSpinner = fifthSpinner;
		this.updateButton = submitButton;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is always false; parent lends layout params and receives the view only
		// through addView when attachToParent is true.
		View root = inflater.inflate(R.layout.form2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FormBinding2 bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// The lookup order differs from the field order, and id is reassigned before each search.
		// If, say, the first nine views exist and genderFemaleCardView is missing, the thrown
		// message names genderFemaleCardView and none of the later ten views are searched.
		missingId: {
			id = R.id.firstSpinner;
			CustomSpinnerEditText firstSpinner = ViewBindings.findChildViewById(rootView, id);
			if (firstSpinner == null) {
				break missingId;
			}

			id = R.id.secondSpinner;
			CustomSpinnerEditText secondSpinner = ViewBindings.findChildViewById(rootView, id);
			if (secondSpinner == null) {
				break missingId;
			}

			id = R.id.genderMaleCardView;
			MaterialCardView genderMaleCardView = ViewBindings.findChildViewById(rootView, id);
			if (genderMaleCardView == null) {
				break missingId;
			}

			id = R.id.inputField;
			EditText inputField = ViewBindings.findChildViewById(rootView, id);
			if (inputField == null) {
				break missingId;
			}

			id = R.id.mobileVerifyText;
			MaterialTextView mobileVerifyText = ViewBindings.findChildViewById(rootView, id);
			if (mobileVerifyText == null) {
				break missingId;
			}

			id = R.id.validationText;
			MaterialTextView validationText = ViewBindings.findChildViewById(rootView, id);
			if (validationText == null) {
				break missingId;
			}

			id = R.id.maleImageView;
			ImageView maleImageView = ViewBindings.findChildViewById(rootView, id);
			if (maleImageView == null) {
				break missingId;
			}

			id = R.id.emailVerifyTextView;
			MaterialTextView emailVerifyTextView = ViewBindings.findChildViewById(rootView, id);
			if (emailVerifyTextView == null) {
				break missingId;
			}

			id = R.id.thirdSpinner;
			CustomSpinnerEditText thirdSpinner = ViewBindings.findChildViewById(rootView, id);
			if (thirdSpinner == null) {
				break missingId;
			}

			id = R.id.genderFemaleCardView;
			MaterialCardView genderFemaleCardView = ViewBindings.findChildViewById(rootView, id);
			if (genderFemaleCardView == null) {
				break missingId;
			}

			id = R.id.emailCardView;
			MaterialCardView emailCardView = ViewBindings.findChildViewById(rootView, id);
			if (emailCardView == null) {
				break missingId;
			}

			id = R.id.femaleImageView;
			ImageView femaleImageView = ViewBindings.findChildViewById(rootView, id);
			if (femaleImageView == null) {
				break missingId;
			}

			id = R.id.messageTextView;
			MaterialTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
			if (messageTextView == null) {
				break missingId;
			}

			id = R.id.mobileCardView;
			MaterialCardView mobileCardView = ViewBindings.findChildViewById(rootView, id);
			if (mobileCardView == null) {
				break missingId;
			}

			id = R.id.noteInput;
			EditText noteInput = ViewBindings.findChildViewById(rootView, id);
			if (noteInput == null) {
				break missingId;
			}

			id = R.id.maleTextView;
			MaterialTextView maleTextView = ViewBindings.findChildViewById(rootView, id);
			if (maleTextView == null) {
				break missingId;
			}

			id = R.id.femaleTextView;
			MaterialTextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
			if (femaleTextView == null) {
				break missingId;
			}

			id = R.id.submitButton;
			MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
			if (submitButton == null) {
				break missingId;
			}

			id = R.id.selectionEditText;
			CustomSpinnerEditText selectionEditText = ViewBindings.findChildViewById(rootView, id);
			if (selectionEditText == null) {
				break missingId;
			}

			id = R.id.fifthSpinner;
			CustomSpinnerEditText fifthSpinner = ViewBindings.findChildViewById(rootView, id);
			if (fifthSpinner == null) {
				break missingId;
			}

			// Arguments follow the constructor's positions, not the names: genderMaleCardView goes
			// in as firstCard, mobileVerifyText as titleText, validationText as subtitleText and
			// selectionEditText as fourthSpinner.
			return new FormBinding2((LinearLayout) rootView, firstSpinner, secondSpinner, genderMaleCardView, inputField, mobileVerifyText, validationText, maleImageView, emailVerifyTextView, thirdSpinner, genderFemaleCardView, emailCardView, femaleImageView, messageTextView, mobileCardView, noteInput, maleTextView, femaleTextView, submitButton, selectionEditText, fifthSpinner);
		}
		// getResourceName turns the numeric id into its full resource name in the form
		// package:type/entry, so the message shows which id the layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
