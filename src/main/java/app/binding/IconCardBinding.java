package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding whose root is a MaterialCardView, so a() returns the card itself.
 */
public final class IconCardBinding implements a_2 {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView label;

  /**
   * icon and label differ in type, so swapping those two arguments fails to compile.
   */
  public IconCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
