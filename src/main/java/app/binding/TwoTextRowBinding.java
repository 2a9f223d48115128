package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding for a LinearLayout row with two MaterialTextView fields.
 */
public final class TwoTextRowBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView first;

  @NonNull
  public final MaterialTextView second;

  /**
   * first and second have the same type. Argument order alone maps them to their fields.
   */
  public TwoTextRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView first,
      @NonNull MaterialTextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
