/*
 * Binds the phone_dialog view tree, exposing its root LinearLayout and a single
 * CustomSpinnerEditText. inflate creates the tree and passes it to bind, which returns a binding
 * only if that input is found.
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
 * Binding for the phone dialog. Its views come from res/layout/phone_dialog.xml.
 */
public final class PhoneDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText mobileInput;

  public PhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText mobileInput) {
    this.rootView = rootView;
    this.mobileInput = mobileInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if any, only supplies LayoutParams here. Attaching is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // With only one lookup, the throw is reached only when no view with R.id.mobileInput is found
    // among rootView's children.
    missingId: {
      id = R.id.mobileInput;
      CustomSpinnerEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new PhoneDialogBinding((LinearLayout) rootView, mobileInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException with its resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
