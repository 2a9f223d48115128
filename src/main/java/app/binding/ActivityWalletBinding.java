/*
 * Wraps the wallet screen's inflated layout, holding its LinearLayout root and the RecyclerView
 * found inside it. Either inflate overload builds the tree from activity_wallet and hands the root
 * to bind. bind looks up the list by id and throws when it is absent, so every returned binding
 * carries both views.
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
 * Binding for the wallet screen with its wallet list. Its views come from res/layout/activity_wallet.xml.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView walletRecyclerView;

  public ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView walletRecyclerView) {
    this.rootView = rootView;
    this.walletRecyclerView = walletRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so the inflater sizes the root from the
    // parent's layout params without adding it; adding happens below only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.walletRecyclerView;
      RecyclerView walletRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, walletRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
