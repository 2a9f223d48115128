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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one media list item. Every field is final and set once in the constructor, so a
 * binding always refers to the same view objects.
 */
public final class ListItemMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView rankImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView usernameText;

  @NonNull
  public final MaterialTextView rankText;

  @NonNull
  public final MaterialTextView balanceText;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final MaterialTextView detail;

  /**
   * Several arguments share a type (three MaterialTextView, four LinearLayout). Swapping usernameText,
   * rankText and balanceText, or the layouts, still compiles and wires the wrong view.
   */
  public ListItemMediaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SimpleDraweeView rankImage, @NonNull LinearLayout profileLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView usernameText, @NonNull MaterialTextView rankText,
      @NonNull MaterialTextView balanceText, @NonNull LinearLayout walletLayout,
      @NonNull MaterialTextView detail) {
    this.rootView = rootView;
    this.container = container;
    this.rankImage = rankImage;
    this.profileLayout = profileLayout;
    this.recyclerView = recyclerView;
    this.usernameText = usernameText;
    this.rankText = rankText;
    this.balanceText = balanceText;
    this.walletLayout = walletLayout;
    this.detail = detail;
  }

  /**
   * Returns the rootView passed in, not a child view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMediaBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rankImage;
      SimpleDraweeView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.usernameText;
      MaterialTextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.rankText;
      MaterialTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      MaterialTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.detail;
      MaterialTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      return new ListItemMediaBinding((LinearLayout) rootView, container, rankImage, profileLayout, recyclerView, usernameText, rankText, balanceText, walletLayout, detail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
