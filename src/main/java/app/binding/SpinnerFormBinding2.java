/*
 * Binds the line_register layout: a LinearLayout root with a NestedScrollView, six
 * CustomSpinnerEditText fields, a button and a text. bind looks up each child by id and passes
 * them to the constructor. The constructor fills a set of primary fields and then a larger set of
 * aliases, so several names lead to one view. The fourth field is the most shared: fourthSpinner,
 * fieldFour, mobileEditText, mobileInput and mobileSpinner are all the same object. Every alias is
 * assigned once from its source and never apart from it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SpinnerFormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomSpinnerEditText firstSpinner;

  @NonNull
  public final CustomSpinnerEditText secondSpinner;

  @NonNull
  public final CustomSpinnerEditText thirdSpinner;

  @NonNull
  public final CustomSpinnerEditText fourthSpinner;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final CustomSpinnerEditText fifthSpinner;
  /**
   * Aliases by id name: fieldOne to fieldFive mirror firstSpinner to fifthSpinner, registerButton
   * mirrors submitButton, and termsAndConditionsTextView mirrors message.
   */
  @NonNull public final CustomSpinnerEditText fieldOne;
  @NonNull public final CustomSpinnerEditText fieldTwo;
  @NonNull public final CustomSpinnerEditText fieldThree;
  @NonNull public final CustomSpinnerEditText fieldFour;
  @NonNull public final MaterialButton registerButton;
  @NonNull public final MaterialTextView termsAndConditionsTextView;
  @NonNull public final CustomSpinnerEditText fieldFive;
  /**
   * Unlike the others, countrySpinner is itself a primary field, and spinner is its alias.
   */
  @NonNull public final CustomSpinnerEditText countrySpinner;
  /**
   * A second layer of aliases over the same spinners: usernameEditText is the first,
   * passwordEditText the second, emailEditText the third, mobileEditText the fourth and
   * idAffiliateEditText the fifth.
   */
  @NonNull public final CustomSpinnerEditText usernameEditText;
  @NonNull public final CustomSpinnerEditText passwordEditText;
  @NonNull public final CustomSpinnerEditText emailEditText;
  @NonNull public final CustomSpinnerEditText mobileEditText;
  @NonNull public final CustomSpinnerEditText idAffiliateEditText;
  /**
   * mobileInput and mobileSpinner both alias the fourth spinner, just as mobileEditText does.
   */
  @NonNull public final CustomSpinnerEditText mobileInput;
  @NonNull public final CustomSpinnerEditText mobileSpinner;
  @NonNull public final CustomSpinnerEditText spinner;

  /**
   * Ten positional arguments, six of which are CustomSpinnerEditText. The compiler cannot catch
   * two spinners passed in swapped order, and such a swap would also swap every alias of them.
   */
  public SpinnerFormBinding2(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull CustomSpinnerEditText firstSpinner, @NonNull CustomSpinnerEditText secondSpinner,
      @NonNull CustomSpinnerEditText thirdSpinner, @NonNull CustomSpinnerEditText fourthSpinner,
      @NonNull MaterialButton submitButton, @NonNull MaterialTextView message,
      @NonNull CustomSpinnerEditText fifthSpinner,
      @NonNull CustomSpinnerEditText countrySpinner) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.submitButton = submitButton;
    this.message = message;
    this.fifthSpinner = fifthSpinner;
    this.fieldOne = firstSpinner;
    this.fieldTwo = secondSpinner;
    this.fieldThree = thirdSpinner;
    this.fieldFour = fourthSpinner;
    this.registerButton = submitButton;
    this.termsAndConditionsTextView = message;
    this.fieldFive = fifthSpinner;
    this.countrySpinner = countrySpinner;
    this.usernameEditText = firstSpinner;
    this.passwordEditText = secondSpinner;
    this.emailEditText = thirdSpinner;
    this.mobileEditText = fourthSpinner;
    this.idAffiliateEditText = fifthSpinner;
    // Both fields here are set from the fourthSpinner parameter, so changing which view feeds it
    // moves fieldFour, mobileEditText, mobileInput and mobileSpinner together.
    this.mobileInput = fourthSpinner;
    this.mobileSpinner = fourthSpinner;
    this.spinner = countrySpinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SpinnerFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The form is inflated unattached so that bind sees the form's own LinearLayout root.
    View root = inflater.inflate(R.layout.line_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding2 bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Nine lookups in this order: scrollView, fieldOne to fieldFour, registerButton,
    // termsAndConditionsTextView, fieldFive, countrySpinner. The first id not found is the one
    // reported.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.fieldOne;
      CustomSpinnerEditText fieldOne = ViewBindings.findChildViewById(rootView, id);
      if (fieldOne == null) {
        break missingId;
      }

      id = R.id.fieldTwo;
      CustomSpinnerEditText fieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTwo == null) {
        break missingId;
      }

      id = R.id.fieldThree;
      CustomSpinnerEditText fieldThree = ViewBindings.findChildViewById(rootView, id);
      if (fieldThree == null) {
        break missingId;
      }

      id = R.id.fieldFour;
      CustomSpinnerEditText fieldFour = ViewBindings.findChildViewById(rootView, id);
      if (fieldFour == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      MaterialTextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // fieldFive is checked after the button and the text, so a layout lacking both fieldFive and
      // registerButton reports registerButton.
      id = R.id.fieldFive;
      CustomSpinnerEditText fieldFive = ViewBindings.findChildViewById(rootView, id);
      if (fieldFive == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      CustomSpinnerEditText countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      // Arguments follow the constructor order; fieldFive comes after the button and the text,
      // matching the position of the fifthSpinner parameter.
      return new SpinnerFormBinding2((LinearLayout) rootView, scrollView, fieldOne, fieldTwo, fieldThree, fieldFour, registerButton, termsAndConditionsTextView, fieldFive, countrySpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
