/*
 * Binds the line_register view tree: a root LinearLayout and three CustomSpinnerEditText inputs.
 * inflate creates the tree and passes it to bind, which looks the inputs up in order. bind returns
 * a binding only when all three exist; otherwise it throws, naming the first missing id.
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
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;

/**
 * Binding for the LINE register form. Its views come from res/layout/line_register.xml.
 */
public final class LineRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from R.id.fieldOne. The field names here do not match the layout ids, so error messages
   * name fieldOne, fieldTwo or fieldThree.
   */
  @NonNull
  public final CustomSpinnerEditText usernameInput;

  @NonNull
  public final CustomSpinnerEditText passwordInput;

  @NonNull
  public final CustomSpinnerEditText emailInput;

  public LineRegisterBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText usernameInput, @NonNull CustomSpinnerEditText passwordInput, @NonNull CustomSpinnerEditText emailInput) {
    this.rootView = rootView;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams at this point. Attaching is done below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.line_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineRegisterBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Lookups run fieldOne, fieldTwo, fieldThree. If fieldTwo is absent, id is R.id.fieldTwo at
    // the break and fieldThree is never searched.
    missingId: {
      id = R.id.fieldOne;
      CustomSpinnerEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.fieldTwo;
      CustomSpinnerEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.fieldThree;
      CustomSpinnerEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LineRegisterBinding((LinearLayout) rootView, usernameInput, passwordInput, emailInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
