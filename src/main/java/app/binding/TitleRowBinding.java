package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding for a LinearLayout row that exposes its title text view.
 */
public final class TitleRowBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView title;

  public TitleRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView label,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  /**
   * Returns rootView, the row itself.
   */
  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
