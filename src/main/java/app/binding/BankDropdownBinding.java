/*
 * Wraps the bank dropdown widget: a LinearLayout root, a required MaterialTextView, and four
 * further views that bind does not require. bind checks only customTextTextView and throws if it
 * is absent. The constructor then looks up the container, holder text, account text and copy card
 * itself with findViewById.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the bank dropdown widget. Its views come from res/layout/bank_dropdown_widget.xml.
 */
public final class BankDropdownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView customTextTextView;

  /**
   * These four fields are filled by the constructor, not by bind, and findViewById returns null
   * for an id the layout does not contain, so each may be null.
   */
  public final LinearLayout containerLayout;
  public final MaterialTextView bankHolderText;
  public final MaterialTextView bankAccountText;
  public final com.google.android.material.card.MaterialCardView copyCardView;

  public BankDropdownBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView customTextTextView) {
    this.rootView = rootView;
    this.customTextTextView = customTextTextView;
    // findViewById here also matches rootView itself, unlike the findChildViewById search used in
    // bind.
    this.containerLayout = rootView.findViewById(R.id.containerLayout);
    this.bankHolderText = rootView.findViewById(R.id.bankHolderText);
    this.bankAccountText = rootView.findViewById(R.id.bankAccountText);
    this.copyCardView = rootView.findViewById(R.id.copyCardView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bank_dropdown_widget; attaching needs a non-null parent.
   */
  @NonNull
  public static BankDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_dropdown_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDropdownBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.customTextTextView;
      MaterialTextView customTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextTextView == null) {
        break missingId;
      }

      // Only customTextTextView has been verified at this point; the constructor resolves the rest
      // without any check.
      return new BankDropdownBinding((LinearLayout) rootView, customTextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
