package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import i2.a_2;

/**
 * Binding with no child views. a() returns the LinearLayout root it wraps.
 */
public final class RootOnlyBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  public RootOnlyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
