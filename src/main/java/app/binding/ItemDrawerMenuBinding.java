/*
 * Wraps the item_drawer_menu layout, a LinearLayout row with an icon ImageView and a text view, in
 * typed fields. The inflate overloads inflate detached, add the row to a parent on request, and
 * delegate to bind. bind finds photo and then text, returning the binding only if both exist.
 * Otherwise it throws with the missing view's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one drawer menu row. Its views come from res/layout/item_drawer_menu.xml.
 */
public final class ItemDrawerMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final MaterialTextView text;

  public ItemDrawerMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.photo = photo;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached makes inflate return the row root for bind, while a given parent still
    // decides the layout params. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerMenuBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Lookups break out on the first null; with photo missing, text is never searched and the
    // message names photo.
    missingId: {
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemDrawerMenuBinding((LinearLayout) rootView, photo, text);
    }
    // id still holds the value of the lookup that failed, so the message matches that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
