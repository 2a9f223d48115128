/*
 * Holds typed references for the login layout under a root LinearLayout: four
 * CustomSpinnerEditText inputs, a LinearLayout section, a check box, a button and two text views.
 * An instance comes from inflate, which builds the tree and calls bind, or from bind on an
 * existing tree. bind searches the nine children in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. A binding is therefore returned only when
 * every view is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.evneren.twentyseven9.R;
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;

/**
 * Binding for the log-in form. Its views come from res/layout/login.xml.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText text;

  @NonNull
  public final CustomSpinnerEditText spinner;

  @NonNull
  public final CustomSpinnerEditText currencyInput;

  @NonNull
  public final CustomSpinnerEditText mobileInput;

  @NonNull
  public final LinearLayout thaiOnlyLayout;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialTextView forgotPasswordTextView;

  @NonNull
  public final MaterialTextView signUpTextView;

  /**
   * Public, so a caller that already holds the views can build a binding directly, without bind's
   * presence checks.
   */
  public LoginBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText text, @NonNull CustomSpinnerEditText spinner, @NonNull CustomSpinnerEditText currencyInput, @NonNull CustomSpinnerEditText mobileInput, @NonNull LinearLayout thaiOnlyLayout, @NonNull AppCompatCheckBox rememberCheckBox, @NonNull MaterialButton loginButton, @NonNull MaterialTextView forgotPasswordTextView, @NonNull MaterialTextView signUpTextView) {
    this.rootView = rootView;
    this.text = text;
    this.spinner = spinner;
    this.currencyInput = currencyInput;
    this.mobileInput = mobileInput;
    this.thaiOnlyLayout = thaiOnlyLayout;
    this.rememberCheckBox = rememberCheckBox;
    this.loginButton = loginButton;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.signUpTextView = signUpTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from a container here, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives the root its LayoutParams without attaching it. The root is attached below only
    // on request, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Checks run in the order text, spinner, currencyInput, mobileInput, thaiOnlyLayout,
    // rememberCheckBox, loginButton, forgotPasswordTextView, signUpTextView. For example, with
    // only loginButton absent, the first six succeed, id holds R.id.loginButton at the break, and
    // the last two are never looked up.
    missingId: {
      id = R.id.text;
      CustomSpinnerEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.spinner;
      CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.currencyInput;
      CustomSpinnerEditText currencyInput = ViewBindings.findChildViewById(rootView, id);
      if (currencyInput == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      CustomSpinnerEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.thaiOnlyLayout;
      LinearLayout thaiOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (thaiOnlyLayout == null) {
        break missingId;
      }

      id = R.id.rememberCheckBox;
      AppCompatCheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      MaterialTextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.signUpTextView;
      MaterialTextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LoginBinding((LinearLayout) rootView, text, spinner, currencyInput, mobileInput, thaiOnlyLayout, rememberCheckBox, loginButton, forgotPasswordTextView, signUpTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
