package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding for a form with a NestedScrollView, five CustomSpinnerEditText fields, a submit button
 * and a message text.
 */
public final class SpinnerFormBinding2 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomSpinnerEditText firstSpinner;

  @NonNull
  public final CustomSpinnerEditText secondSpinner;

  @NonNull
  public final CustomSpinnerEditText thirdSpinner;

  @NonNull
  public final CustomSpinnerEditText fourthSpinner;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView message;

  /**
   * fifthSpinner is declared after submitButton and message, not after fourthSpinner. The
   * constructor takes it last in the same way.
   */
  @NonNull
  public final CustomSpinnerEditText fifthSpinner;

  /**
   * Five arguments share CustomSpinnerEditText, so their order must match the fields exactly.
   * fifthSpinner is the final argument, after message.
   */
  public SpinnerFormBinding2(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull CustomSpinnerEditText firstSpinner, @NonNull CustomSpinnerEditText secondSpinner,
      @NonNull CustomSpinnerEditText thirdSpinner, @NonNull CustomSpinnerEditText fourthSpinner,
      @NonNull MaterialButton submitButton, @NonNull MaterialTextView message,
      @NonNull CustomSpinnerEditText fifthSpinner) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.submitButton = submitButton;
    this.message = message;
    this.fifthSpinner = fifthSpinner;
  }

  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
