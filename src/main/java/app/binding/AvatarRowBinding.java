/*
 * Wraps a row inflated from game_vendor: a LinearLayout root holding an image, a text and a
 * RecyclerView. Callers either use an inflate overload, which ends in bind, or call bind on a root
 * they already have. bind looks up each child by id and stops at the first one it cannot find. The
 * text view is stored under two field names, name and nameText, and both refer to the same object.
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

public final class AvatarRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final MaterialTextView name;
  /**
   * Same object as name, since both fields are set from the one constructor argument.
   */
  @NonNull public final MaterialTextView nameText;
  @NonNull public final RecyclerView recyclerView;

  public AvatarRowBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull MaterialTextView name, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.nameText = name;
    this.recyclerView = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false so that the call returns the new row itself rather than parent,
    // while parent still supplies layout params. When attachToParent is true the row is added by
    // hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.game_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AvatarRowBinding((LinearLayout) rootView, avatar, nameText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
