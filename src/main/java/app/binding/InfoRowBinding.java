/*
 * Binds the item_bottom_game_balance layout: a LinearLayout root with a label text, a nested
 * LinearLayout row, and value and note texts. bind looks these up as walletTextView,
 * turnoverLayout, balanceTextView and weeklyTurnoverTextView, in that order. The constructor
 * stores each view under both a generic name and its id name. inflate ends in bind, so both routes
 * fail the same way when a child is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final MaterialTextView value;

  @NonNull
  public final MaterialTextView note;
  /**
   * Aliases of the four generic fields, in the same order: walletTextView is label, turnoverLayout
   * is row, balanceTextView is value and weeklyTurnoverTextView is note.
   */
  @NonNull public final MaterialTextView walletTextView;
  @NonNull public final LinearLayout turnoverLayout;
  @NonNull public final MaterialTextView balanceTextView;
  @NonNull public final MaterialTextView weeklyTurnoverTextView;

  public InfoRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView label,
      @NonNull LinearLayout row, @NonNull MaterialTextView value, @NonNull MaterialTextView note) {
    this.rootView = rootView;
    this.label = label;
    this.row = row;
    this.value = value;
    this.note = note;
    this.walletTextView = label;
    this.turnoverLayout = row;
    this.balanceTextView = value;
    this.weeklyTurnoverTextView = note;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false; attaching is done below so that the returned root is the
    // row itself.
    View root = inflater.inflate(R.layout.item_bottom_game_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // For example, if turnoverLayout is missing, id still holds R.id.turnoverLayout when the block
    // is left. The exception text then ends with that id's resource name, in the
    // package:type/entry form ending in id/turnoverLayout.
    missingId: {
      id = R.id.walletTextView;
      MaterialTextView walletTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTextView == null) {
        break missingId;
      }

      id = R.id.turnoverLayout;
      LinearLayout turnoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnoverLayout == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      MaterialTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.weeklyTurnoverTextView;
      MaterialTextView weeklyTurnoverTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTurnoverTextView == null) {
        break missingId;
      }

      // The argument order matches the constructor's label, row, value, note.
      return new InfoRowBinding((LinearLayout) rootView, walletTextView, turnoverLayout, balanceTextView, weeklyTurnoverTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
