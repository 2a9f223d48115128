/*
 * Wraps the item_deposit_tab_text layout, a ConstraintLayout with a card, left and right images
 * and a text view, in typed fields. Each inflate overload inflates the layout detached, adds it to
 * the parent only when asked, and calls bind. bind resolves card, left image, text and right image
 * in that order. It returns a binding only when all four are found; otherwise it throws, naming
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one deposit tab. Its views come from res/layout/item_deposit_tab_text.xml.
 */
public final class ItemDepositTabTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SimpleDraweeView leftImage;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final SimpleDraweeView rightImage;

  public ItemDepositTabTextBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card, @NonNull SimpleDraweeView leftImage, @NonNull MaterialTextView text, @NonNull SimpleDraweeView rightImage) {
    this.rootView = rootView;
    this.card = card;
    this.leftImage = leftImage;
    this.text = text;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tab with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositTabTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the tab root as the value passed to bind, and a given parent still
    // provides layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_deposit_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositTabTextBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // The first null lookup breaks out of this block. If the text view alone is missing, id holds
    // R.id.text, the right image is never searched, and the message names text.
    missingId: {
      id = R.id.card;
      // The card is a MaterialCardView found by id under the root; it is not the root itself.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.leftImage;
      SimpleDraweeView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.rightImage;
      SimpleDraweeView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDepositTabTextBinding((ConstraintLayout) rootView, card, leftImage, text, rightImage);
    }
    // The resource name comes from the root's resources, so the id must belong to this app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
