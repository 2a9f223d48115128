/*
 * Binds the icon_card layout, which holds an image and a text. inflate builds the card and passes
 * it to bind. bind looks up imageView and textView by id and throws, naming the first id it cannot
 * find. Each child is stored twice: icon and imageView are one view, and label and textView are
 * the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 * Binding whose root is a MaterialCardView, so getRoot() returns the card itself.
 */
public final class IconCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView label;
  /**
   * Aliases assigned in the constructor from the icon and label arguments.
   */
  @NonNull public final ImageView imageView;
  @NonNull public final MaterialTextView textView;

  public IconCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.imageView = icon;
    this.textView = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_card, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; a null parent would throw here, so pass a
      // parent whenever you ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconCardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; calling bind on any other
      // root fails here, even after both children are found.
      return new IconCardBinding((MaterialCardView) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
