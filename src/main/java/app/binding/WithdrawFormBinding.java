/*
 * Binds the withdraw form layout, whose one named child is a custom spinner edit text for the
 * bank. The inflate methods build the layout and hand its root to bind. bind finds that child by
 * id and builds the binding, or throws naming the id when it is absent.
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
 * Binding for the withdraw form. Its views come from res/layout/withdraw_form.xml.
 */
public final class WithdrawFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText bankEditText;

  public WithdrawFormBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText bankEditText) {
    this.rootView = rootView;
    this.bankEditText = bankEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the layout's own root is bound; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawFormBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // With only one lookup, a break here always means bankEditText was not found under rootView.
    missingId: {
      id = R.id.bankEditText;
      CustomSpinnerEditText bankEditText = ViewBindings.findChildViewById(rootView, id);
      if (bankEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails with
      // ClassCastException.
      return new WithdrawFormBinding((LinearLayout) rootView, bankEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
