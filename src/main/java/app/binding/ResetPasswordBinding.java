/*
 * Binds the reset_password view tree, exposing the root LinearLayout and one
 * CustomSpinnerEditText. inflate builds the tree and passes it to bind. bind returns a binding
 * only when that input exists; otherwise it throws, naming its id.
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
 * Binding for the reset password form. Its views come from res/layout/reset_password.xml.
 */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through R.id.otpEditText, so a missing view is reported under that name, not otpInput.
   */
  @NonNull
  public final CustomSpinnerEditText otpInput;

  public ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText otpInput) {
    this.rootView = rootView;
    this.otpInput = otpInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams during inflation; attaching is a separate step. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.otpEditText;
      CustomSpinnerEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ResetPasswordBinding((LinearLayout) rootView, otpInput);
    }
    // getResourceName maps the id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
