package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding for a LinearLayout row that exposes a SwitchCompat toggle.
 */
public final class SwitchRowBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat toggle;

  public SwitchRowBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat toggle,
      @NonNull MaterialTextView label, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.toggle = toggle;
  }

  /**
   * Returns rootView.
   */
  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
