/*
 * Wraps the withdraw screen's layout: a LinearLayout root and one CustomSpinnerEditText used as
 * the amount field. inflate builds the view tree from activity_withdraw and passes it to bind.
 * bind is the only place the child is located, and it either returns a complete binding or throws.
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
 * Binding for the withdraw screen with its amount field. Its views come from res/layout/activity_withdraw.xml.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Located by the id spinner, not by an id matching this field's name, so renaming the field does
   * not touch the layout.
   */
  @NonNull
  public final CustomSpinnerEditText amountEditText;

  public ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText amountEditText) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must supply a non-null parent, since the root is added to
   * it after inflation.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.spinner;
      CustomSpinnerEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root itself must be a LinearLayout or the cast
      // fails.
      return new ActivityWithdrawBinding((LinearLayout) rootView, amountEditText);
    }
    // On failure id still holds R.id.spinner, so the message names that id rather than
    // amountEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
