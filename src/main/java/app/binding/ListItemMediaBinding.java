/*
 * Binds the list_item_media layout: a LinearLayout root containing nested layouts, an image, a
 * RecyclerView and four texts. bind finds nine children by id in a fixed order and hands them to
 * the constructor in the same order. The first missing id aborts with a NullPointerException that
 * names it. Six of the children are also stored under a second field name matching their id.
 * container, recyclerView and detail have only one name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class ListItemMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView caption;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final MaterialTextView detail;
  /**
   * Aliases assigned in the constructor: rankImage is image, profileLayout is row1, usernameText
   * is title, rankText is subtitle, balanceText is caption and walletLayout is row2.
   */
  @NonNull public final SimpleDraweeView rankImage;
  @NonNull public final LinearLayout profileLayout;
  @NonNull public final MaterialTextView usernameText;
  @NonNull public final MaterialTextView rankText;
  @NonNull public final MaterialTextView balanceText;
  @NonNull public final LinearLayout walletLayout;

  /**
   * Parameters are positional and several share a type: two LinearLayout rows and four texts. A
   * swapped argument compiles but points a field at the wrong view. bind passes them in the
   * matching order.
   */
  public ListItemMediaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SimpleDraweeView image, @NonNull LinearLayout row1, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView caption, @NonNull LinearLayout row2,
      @NonNull MaterialTextView detail) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.row1 = row1;
    this.recyclerView = recyclerView;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.row2 = row2;
    this.detail = detail;
    this.rankImage = image;
    this.profileLayout = row1;
    this.usernameText = title;
    this.rankText = subtitle;
    this.balanceText = caption;
    this.walletLayout = row2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The item is inflated unattached so the return value is the new item; passing parent still
    // lets the inflater build suitable layout params for it.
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
    // The container lookup comes first, so a layout missing several ids reports container before
    // any other.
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

      // recyclerView is looked up between profileLayout and usernameText; its position only
      // decides which id a failure reports.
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

      // detail is the last check; reaching the return below means all nine children were found.
      id = R.id.detail;
      MaterialTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new ListItemMediaBinding((LinearLayout) rootView, container, rankImage, profileLayout, recyclerView, usernameText, rankText, balanceText, walletLayout, detail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
