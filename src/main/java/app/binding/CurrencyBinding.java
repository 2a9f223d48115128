/*
 * Wraps a sign-up form layout: a LinearLayout root, six CustomSpinnerEditText fields, a
 * CustomCaptchaView and a join button. inflate builds the tree from currency, and bind resolves
 * all eight children by id in a fixed order, breaking out at the first one it cannot find. It
 * builds the binding only when every lookup succeeds, so callers never see a partly filled one;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.evneren.twentyseven9.common.view.CustomCaptchaView;
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the phone sign-up form. Its views come from res/layout/currency.xml.
 */
public final class CurrencyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText countryView;

  @NonNull
  public final CustomSpinnerEditText text;

  @NonNull
  public final CustomSpinnerEditText spinnerEditText;

  @NonNull
  public final CustomSpinnerEditText usernameEditText;

  @NonNull
  public final CustomSpinnerEditText passwordEditText;

  @NonNull
  public final CustomSpinnerEditText confirmPasswordEditText;

  /**
   * Held as the custom view itself; this binding does not look up any views inside it.
   */
  @NonNull
  public final CustomCaptchaView captchaView;

  @NonNull
  public final MaterialButton joinNowButton;

  public CurrencyBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText countryView, @NonNull CustomSpinnerEditText text, @NonNull CustomSpinnerEditText spinnerEditText, @NonNull CustomSpinnerEditText usernameEditText, @NonNull CustomSpinnerEditText passwordEditText, @NonNull CustomSpinnerEditText confirmPasswordEditText, @NonNull CustomCaptchaView captchaView, @NonNull MaterialButton joinNowButton) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.text = text;
    this.spinnerEditText = spinnerEditText;
    this.usernameEditText = usernameEditText;
    this.passwordEditText = passwordEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.captchaView = captchaView;
    this.joinNowButton = joinNowButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates currency with parent used only for layout params; attachToParent true adds the root
   * to parent afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static CurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // The order of checks decides which id is reported: if both usernameEditText and captchaView
    // are absent, the search stops at usernameEditText, the fourth check, and the message names
    // it.
    missingId: {
      id = R.id.countryView;
      CustomSpinnerEditText countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.text;
      CustomSpinnerEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.spinnerEditText;
      CustomSpinnerEditText spinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEditText == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      CustomSpinnerEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      CustomSpinnerEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      CustomSpinnerEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.captchaView;
      CustomCaptchaView captchaView = ViewBindings.findChildViewById(rootView, id);
      if (captchaView == null) {
        break missingId;
      }

      id = R.id.joinNowButton;
      MaterialButton joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      // All eight lookups succeeded by here; the root must be a LinearLayout for the cast.
      return new CurrencyBinding((LinearLayout) rootView, countryView, text, spinnerEditText, usernameEditText, passwordEditText, confirmPasswordEditText, captchaView, joinNowButton);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
