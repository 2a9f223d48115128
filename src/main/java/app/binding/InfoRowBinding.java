package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding for a row with label, value and note text views plus an inner LinearLayout, row.
 */
public final class InfoRowBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final MaterialTextView value;

  @NonNull
  public final MaterialTextView note;

  /**
   * label, value and note are all MaterialTextView. Their argument order must match the fields, or
   * a swap compiles unnoticed.
   */
  public InfoRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView label,
      @NonNull LinearLayout row, @NonNull MaterialTextView value, @NonNull MaterialTextView note) {
    this.rootView = rootView;
    this.label = label;
    this.row = row;
    this.value = value;
    this.note = note;
  }

  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
