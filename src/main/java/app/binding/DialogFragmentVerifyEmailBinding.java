/*
 * Wraps the verify e-mail layout in an object holding its header, e-mail field and verify button.
 * Both inflate overloads end in bind, which looks each view up by id in a fixed order and either
 * builds the binding or throws naming the first missing id. The same views also go to the
 * SpinnerRowBinding superclass, so either type reaches the same view instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the verify e-mail dialog. Its views come from res/layout/dialog_fragment_verify_email.xml; it is the
 * dialog's SpinnerRowBinding too (the field, header and button), the type ResultHandler 7 casts it to.
 */
public final class DialogFragmentVerifyEmailBinding extends SpinnerRowBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText emailEditText;

  @NonNull
  public final MaterialButton verifyButton;

  public DialogFragmentVerifyEmailBinding(@NonNull LinearLayout rootView, @NonNull CloseTitleDialogBinding popupHeaderLayout, @NonNull CustomSpinnerEditText emailEditText, @NonNull MaterialButton verifyButton) {
    // The superclass receives the field before the header, the reverse of this constructor's
    // parameter order.
    super(rootView, emailEditText, popupHeaderLayout, verifyButton);
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.verifyButton = verifyButton;
  }

  @NonNull
  public static DialogFragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not parent, is returned for bind; parent
    // only lends layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.popupHeaderLayout;
      View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupHeaderLayout == null) {
        break missingId;
      }
      // The header is bound as its own nested binding before the field and button are looked up.
      CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

      id = R.id.emailEditText;
      CustomSpinnerEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new DialogFragmentVerifyEmailBinding((LinearLayout) rootView, binding_popupHeaderLayout, emailEditText, verifyButton);
    }
    // Reached only through a break, so id still holds the failed lookup and the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
