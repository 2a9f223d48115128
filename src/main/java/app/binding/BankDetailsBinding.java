/*
 * Wraps the bank details layout: a LinearLayout root, an included split row wrapped in its own
 * SplitRowBinding, a RecyclerView of banks, the add-bank row and a MaterialButton. inflate creates
 * the tree from bank_details, and bind checks the four ids in order, binding the included row as
 * soon as it is found. Any missing id ends the search and raises a NullPointerException naming
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the bank details screen: the bank list, the add-bank row and a status row. Its views come from res/layout/bank_details.xml.
 */
public final class BankDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included row rather than a bare view, so its children are reached
   * through this object.
   */
  @NonNull
  public final SplitRowBinding contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout addUserBankLinearLayout;

  @NonNull
  public final MaterialButton button;

  public BankDetailsBinding(@NonNull LinearLayout rootView, @NonNull SplitRowBinding contentLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout addUserBankLinearLayout, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.addUserBankLinearLayout = addUserBankLinearLayout;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater; the root is added to parent only when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The included root is handed to SplitRowBinding.bind here, before recyclerView is checked,
      // so that binding is built even when a later lookup then fails.
      SplitRowBinding binding_contentLayout = SplitRowBinding.bind(contentLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.addUserBankLinearLayout;
      LinearLayout addUserBankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addUserBankLinearLayout == null) {
        break missingId;
      }

      // The generic id button is the last check; if it fails, the message names button even though
      // the earlier views were found.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BankDetailsBinding((LinearLayout) rootView, binding_contentLayout, recyclerView, addUserBankLinearLayout, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
