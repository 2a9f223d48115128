/*
 * Binds the search_list layout: a LinearLayout with a search icon, a RecyclerView and an EditText.
 * Both inflate and bind end in the constructor. It stores each child under two names: a short one
 * (icon, list, searchInput) and one matching its id (gameSearchImageView, recyclerView,
 * searchGameEditText). Either name can be used, because the two always refer to the same view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText searchInput;
  /**
   * Set in the constructor from icon, list and searchInput respectively.
   */
  @NonNull public final ImageView gameSearchImageView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final EditText searchGameEditText;

  public SearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.searchInput = searchInput;
    this.gameSearchImageView = icon;
    this.recyclerView = list;
    this.searchGameEditText = searchInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here as long as attachToParent is false.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Ids are tried in the order gameSearchImageView, recyclerView, searchGameEditText, and the
    // exception names the first one that is absent.
    missingId: {
      id = R.id.gameSearchImageView;
      ImageView gameSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameSearchImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchGameEditText;
      EditText searchGameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchGameEditText == null) {
        break missingId;
      }

      // This order must match the constructor: icon, then list, then searchInput.
      return new SearchListBinding((LinearLayout) rootView, gameSearchImageView, recyclerView, searchGameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
