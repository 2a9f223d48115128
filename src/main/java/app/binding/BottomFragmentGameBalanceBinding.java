/*
 * Wraps the game balance bottom sheet: a LinearLayout root, a RecyclerView and a weekly turnover
 * TextView. bind checks only the RecyclerView and throws when it is missing. The TextView is
 * looked up by the constructor with findViewById, so its presence is not verified before
 * construction.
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

/**
 * Binding for the game balance sheet with its list. Its views come from res/layout/bottom_fragment_game_balance.xml.
 */
public final class BottomFragmentGameBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set in the constructor from rootView.findViewById, which returns null when the layout lacks
   * the id; bind does not check it.
   */
  @NonNull
  public final android.widget.TextView weeklyTurnoverTextView;

  public BottomFragmentGameBalanceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.weeklyTurnoverTextView = rootView.findViewById(R.id.weeklyTurnoverTextView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentGameBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bottom_fragment_game_balance; if attachToParent is true, parent must be non-null
   * because the root is added to it.
   */
  @NonNull
  public static BottomFragmentGameBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_fragment_game_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentGameBalanceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the constructor then fills weeklyTurnoverTextView.
      return new BottomFragmentGameBalanceBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
