/*
 * Wraps the item_bottom_game_balance layout, a LinearLayout row with wallet and balance text views
 * and a turnover section, in typed fields. The inflate overloads inflate detached, add the view to
 * the parent only when asked, and delegate to bind. bind looks up four children in a fixed order
 * and builds the binding only when all four exist. Otherwise it throws, naming the first one it
 * did not find.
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
 * Binding for one game wallet balance in the balance sheet. Its views come from res/layout/item_bottom_game_balance.xml.
 */
public final class ItemBottomGameBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView walletTextView;

  @NonNull
  public final MaterialTextView balanceTextView;

  @NonNull
  public final LinearLayout turnoverLayout;

  @NonNull
  public final MaterialTextView weeklyTurnoverTextView;

  public ItemBottomGameBalanceBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView walletTextView, @NonNull MaterialTextView balanceTextView, @NonNull LinearLayout turnoverLayout, @NonNull MaterialTextView weeklyTurnoverTextView) {
    this.rootView = rootView;
    this.walletTextView = walletTextView;
    this.balanceTextView = balanceTextView;
    this.turnoverLayout = turnoverLayout;
    this.weeklyTurnoverTextView = weeklyTurnoverTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomGameBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomGameBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the returned view as the row root for bind, while a given parent
    // still shapes the layout params. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_game_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomGameBalanceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // The four lookups break out here on the first null. For example, with the turnover layout
    // missing, id is R.id.turnoverLayout and the weekly turnover view is never searched.
    missingId: {
      id = R.id.walletTextView;
      MaterialTextView walletTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTextView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      MaterialTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      // turnoverLayout is a LinearLayout distinct from the root and must be present like the text
      // views.
      id = R.id.turnoverLayout;
      LinearLayout turnoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnoverLayout == null) {
        break missingId;
      }

      id = R.id.weeklyTurnoverTextView;
      MaterialTextView weeklyTurnoverTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTurnoverTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBottomGameBalanceBinding((LinearLayout) rootView, walletTextView, balanceTextView, turnoverLayout, weeklyTurnoverTextView);
    }
    // Resolves the stored id to its full resource name, such as package:id/turnoverLayout, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
