package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding with a ConstraintLayout root that also has a second ConstraintLayout, content, and a
 * LinearLayout container.
 */
public final class ConstraintRowBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;

  /**
   * rootView and content are both ConstraintLayout, and title and subtitle are both
   * MaterialTextView. Swapping either pair compiles.
   */
  public ConstraintRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ConstraintLayout content,
      @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
