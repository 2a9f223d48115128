package app.util

import app.binding.SpinnerFormBinding3

/**
 * The game account page's form, held by the change-password dialog so the new password can be
 * shown there once the change succeeds (app.ui.ActionDispatcher 19).
 */
class ChangeGamePasswordBindingHolder(val binding: SpinnerFormBinding3) {
    /** The password field shows the new password, as app.ui.CallbackDispatcher 20 shows the account's. */
    fun onResult(newPassword: String?) = binding.firstSpinner.setEditTextText(newPassword)
}
