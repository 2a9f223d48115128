/*
 * Wraps the item_bank_account layout, a LinearLayout row with a bank image and two text views, in
 * typed fields. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and pass the root to bind. bind resolves the image, the holder text and the account number text
 * in that order. It stops at the first one missing and throws with that view's resource name.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one own bank account row. Its views come from res/layout/item_bank_account.xml.
 */
public final class ItemBankAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView bankImage;

  @NonNull
  public final MaterialTextView bankHolderText;

  @NonNull
  public final MaterialTextView bankAccNoText;

  public ItemBankAccountBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView bankImage, @NonNull MaterialTextView bankHolderText, @NonNull MaterialTextView bankAccNoText) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.bankHolderText = bankHolderText;
    this.bankAccNoText = bankAccNoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching by hand after a detached inflate means bind always receives the row root rather
    // than the parent. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // The lookups run in a fixed order: image, holder text, account number. If both text views are
    // missing, the message names bankHolderText, because the search stops there.
    missingId: {
      id = R.id.bankImage;
      // SimpleDraweeView is the image view that displays the bank image.
      SimpleDraweeView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankHolderText;
      MaterialTextView bankHolderText = ViewBindings.findChildViewById(rootView, id);
      if (bankHolderText == null) {
        break missingId;
      }

      id = R.id.bankAccNoText;
      MaterialTextView bankAccNoText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccNoText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with ClassCastException.
      return new ItemBankAccountBinding((LinearLayout) rootView, bankImage, bankHolderText, bankAccNoText);
    }
    // Builds the message from the id left by the failed lookup, so the exception names exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
