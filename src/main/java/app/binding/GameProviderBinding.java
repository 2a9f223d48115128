/*
 * Binds one game provider layout: its image, a hot tag, a new tag and a name text. bind looks the
 * four up in that order and throws naming the first missing id, so a returned binding holds all of
 * them.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one game provider with its hot and new tags. Its views come from res/layout/game_provider.xml.
 */
public final class GameProviderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ImageView hotTagImageView;

  @NonNull
  public final ImageView newTagImageView;

  @NonNull
  public final MaterialTextView textView;

  public GameProviderBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imageView, @NonNull ImageView hotTagImageView, @NonNull ImageView newTagImageView, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.hotTagImageView = hotTagImageView;
    this.newTagImageView = newTagImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the item's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameProviderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Lookups stop at the first null; e.g. if only the new tag is missing, the image and hot tag
    // are found, the break leaves id on the new tag and the text view is never looked up.
    missingId: {
      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Both tag images are required; a layout lacking either fails bind rather than leaving a
      // null field.
      id = R.id.hotTagImageView;
      ImageView hotTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotTagImageView == null) {
        break missingId;
      }

      id = R.id.newTagImageView;
      ImageView newTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (newTagImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; all four children are non-null here.
      return new GameProviderBinding((LinearLayout) rootView, imageView, hotTagImageView, newTagImageView, textView);
    }
    // Resolved to a resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
