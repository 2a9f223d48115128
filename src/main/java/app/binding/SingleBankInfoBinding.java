/*
 * Wraps the views of the single bank info layout: a label area, two text views for the bank name
 * and account, and a copy card, each reachable as a typed field instead of a repeated id lookup.
 * Both inflate methods build the layout and pass its root to bind. bind looks up each child by id
 * and builds the binding only when every one is found. If a child is missing, it throws an
 * exception that names that child's id.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the single bank info widget. Its views come from res/layout/single_bank_info.xml.
 */
public final class SingleBankInfoBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the root it is given to LinearLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final MaterialTextView bankNameTextView;

  @NonNull
  public final MaterialTextView bankAccountTextView;

  @NonNull
  public final MaterialCardView copyCardView;

  public SingleBankInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout labelLayout, @NonNull MaterialTextView bankNameTextView, @NonNull MaterialTextView bankAccountTextView, @NonNull MaterialCardView copyCardView) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.bankNameTextView = bankNameTextView;
    this.bankAccountTextView = bankAccountTextView;
    this.copyCardView = copyCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, while parent still supplies the layout params. Attaching is then done by hand, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.single_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBankInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Each lookup sets id before searching. A break therefore leaves id holding the first missing
    // child in the order written. For example, if both bankNameTextView and copyCardView are
    // absent, the message names bankNameTextView.
    missingId: {
      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      MaterialTextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.bankAccountTextView;
      MaterialTextView bankAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTextView == null) {
        break missingId;
      }

      id = R.id.copyCardView;
      MaterialCardView copyCardView = ViewBindings.findChildViewById(rootView, id);
      if (copyCardView == null) {
        break missingId;
      }

      return new SingleBankInfoBinding((LinearLayout) rootView, labelLayout, bankNameTextView, bankAccountTextView, copyCardView);
    }
    // Only reached through a break; it turns the id that failed into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
