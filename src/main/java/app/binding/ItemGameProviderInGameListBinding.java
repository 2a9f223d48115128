/*
 * Wraps the item_game_provider_in_game_list layout, a LinearLayout tab with a SimpleDraweeView
 * image and a text view, in typed fields. The inflate overloads inflate it detached, add it to the
 * parent only when requested, and then call bind. bind resolves the image before the text. It
 * builds the binding when both exist and otherwise throws, naming the first one absent.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one game provider tab in the game list. Its views come from res/layout/item_game_provider_in_game_list.xml.
 */
public final class ItemGameProviderInGameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView gameTypeImageView;

  @NonNull
  public final MaterialTextView gameTypeTextView;

  public ItemGameProviderInGameListBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView gameTypeImageView, @NonNull MaterialTextView gameTypeTextView) {
    this.rootView = rootView;
    this.gameTypeImageView = gameTypeImageView;
    this.gameTypeTextView = gameTypeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameProviderInGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tab with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameProviderInGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the tab root itself, so bind gets the right view even when a
    // parent is passed. A given parent still supplies layout params, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_provider_in_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameProviderInGameListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // The image lookup runs first, so when only gameTypeTextView is missing, the break happens on
    // the second check and id holds R.id.gameTypeTextView.
    missingId: {
      id = R.id.gameTypeImageView;
      SimpleDraweeView gameTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeImageView == null) {
        break missingId;
      }

      id = R.id.gameTypeTextView;
      MaterialTextView gameTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemGameProviderInGameListBinding((LinearLayout) rootView, gameTypeImageView, gameTypeTextView);
    }
    // Only reached through a break, with id set by the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
