/*
 * Wraps the change-password dialog's views as Rx streams. These are close and submit clicks, the
 * current password from firstSpinner and the new password from newPasswordEditText, together with
 * the dialog's DisposeBag.
 */
package app.game

import app.binding.SpinnerFormBinding4
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag
import com.jakewharton.rxbinding4.InitialValueObservable

class ChangePasswordInput(
  val fragment: ChangeGamePasswordDialogFragment,
  val binding: SpinnerFormBinding4
) {

  fun getDisposeBag(): DisposeBag = fragment.getDisposeBag()

  fun getCloseClicks() = binding.popupHeaderLayout.closeImageView.clicks()

  fun getChangePasswordClicks() = binding.changePasswordButton.clicks()

  fun getPasswordInput(): InitialValueObservable<CharSequence> {
    return binding.firstSpinner.getEditTextChanges()
  }

  // ChangeGamePasswordDialogFragment's names for these inputs.
  val disposeBag @JvmName("disposeBag") get() = getDisposeBag()
  /**
   * These getters have no backing field, so every read calls the underlying binding method again.
   */
  val passwordChanges get() = getPasswordInput()
  val newPasswordChanges get() = binding.newPasswordEditText.getEditTextChanges()
  val changePasswordClicks @JvmName("changePasswordClicks") get() = getChangePasswordClicks()

}
