/*
 * Holds direct references to a LinearLayout root and its five children: title, subtitle and badge
 * texts, an image and a card. There is no inflate or bind, so callers find the views themselves
 * and pass them to the constructor in declared order. getRoot returns the root they passed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView badge;

  public CardItemBinding2(@NonNull LinearLayout rootView, @NonNull MaterialTextView title,
      @NonNull MaterialTextView subtitle, @NonNull SimpleDraweeView image,
      @NonNull MaterialCardView card, @NonNull MaterialTextView badge) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.image = image;
    this.card = card;
    this.badge = badge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }
}
