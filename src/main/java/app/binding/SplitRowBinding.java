package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import i2.a_2;

/**
 * Binding for a LinearLayout root with one inner LinearLayout, side.
 */
public final class SplitRowBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout side;

  /**
   * Both arguments are LinearLayout, so swapping them compiles.
   */
  public SplitRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout side) {
    this.rootView = rootView;
    this.side = side;
  }

  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
