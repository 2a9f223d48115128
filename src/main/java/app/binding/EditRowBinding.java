package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding for a row with an EditText input and a MaterialTextView label.
 */
public final class EditRowBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final MaterialTextView label;

  public EditRowBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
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
