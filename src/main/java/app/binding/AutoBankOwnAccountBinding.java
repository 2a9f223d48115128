/*
 * Wraps the own-account widget: a LinearLayout root and three LinearLayouts for a label, a no-bank
 * state and the container of deposit account rows. bind checks the three ids in the order label,
 * no-bank, container and stops at the first one not found. A binding therefore exists only when
 * all three are present.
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

/**
 * Binding for the auto-bank own-account widget, whose account rows go into depositOwnParentLayout. Its views come from res/layout/autobank_own_account_widget.xml.
 */
public final class AutoBankOwnAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout noBankLayout;

  @NonNull
  public final LinearLayout depositOwnParentLayout;

  public AutoBankOwnAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout labelLayout, @NonNull LinearLayout noBankLayout, @NonNull LinearLayout depositOwnParentLayout) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.noBankLayout = noBankLayout;
    this.depositOwnParentLayout = depositOwnParentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoBankOwnAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates autobank_own_account_widget; the root is added to parent only if attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static AutoBankOwnAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.autobank_own_account_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoBankOwnAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Each lookup sets id before searching, so after a break id is the one that failed; for
    // example, a layout lacking only noBankLayout passes the first check and the exception then
    // names noBankLayout.
    missingId: {
      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.noBankLayout;
      LinearLayout noBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBankLayout == null) {
        break missingId;
      }

      id = R.id.depositOwnParentLayout;
      LinearLayout depositOwnParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositOwnParentLayout == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; the root must be a LinearLayout for
      // the cast.
      return new AutoBankOwnAccountBinding((LinearLayout) rootView, labelLayout, noBankLayout, depositOwnParentLayout);
    }
    // getResourceName yields the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
