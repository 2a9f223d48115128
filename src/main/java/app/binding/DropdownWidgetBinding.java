/*
 * Binds the dropdown widget layout: a label, a container and a bank holder, account and copy card
 * row. bind requires five views, checked in the order label, container, holder, account, copy
 * card, and throws naming the first one missing. The bank image is handled apart: the constructor
 * fetches it itself and it may be null, so callers must check it before use.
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
 * Binding for the dropdown widget. Its views come from res/layout/dropdown_widget.xml.
 */
public final class DropdownWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView customTextTextView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final MaterialTextView bankHolderText;

  @NonNull
  public final MaterialTextView bankAccountText;

  @NonNull
  public final MaterialCardView copyCardView;

  public final com.facebook.drawee.view.SimpleDraweeView bankImage;

  public DropdownWidgetBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView customTextTextView, @NonNull LinearLayout containerLayout, @NonNull MaterialTextView bankHolderText, @NonNull MaterialTextView bankAccountText, @NonNull MaterialCardView copyCardView) {
    this.rootView = rootView;
    this.customTextTextView = customTextTextView;
    this.containerLayout = containerLayout;
    this.bankHolderText = bankHolderText;
    this.bankAccountText = bankAccountText;
    this.copyCardView = copyCardView;
    // Looked up directly with findViewById, which also matches rootView itself, instead of through
    // bind's required lookups, so a missing image leaves this null instead of throwing.
    this.bankImage = rootView.findViewById(R.id.bankImage);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the widget's own root reaches bind; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownWidgetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Lookups stop at the first null, so if several views are missing only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.customTextTextView;
      MaterialTextView customTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextTextView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.bankHolderText;
      MaterialTextView bankHolderText = ViewBindings.findChildViewById(rootView, id);
      if (bankHolderText == null) {
        break missingId;
      }

      id = R.id.bankAccountText;
      MaterialTextView bankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountText == null) {
        break missingId;
      }

      id = R.id.copyCardView;
      MaterialCardView copyCardView = ViewBindings.findChildViewById(rootView, id);
      if (copyCardView == null) {
        break missingId;
      }

      // The five required views are all non-null here; the cast needs the layout root to be a
      // LinearLayout.
      return new DropdownWidgetBinding((LinearLayout) rootView, customTextTextView, containerLayout, bankHolderText, bankAccountText, copyCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
