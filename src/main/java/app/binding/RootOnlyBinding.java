package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child views. getRoot() returns the LinearLayout root it wraps.
 */
public final class RootOnlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RootOnlyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }
}
