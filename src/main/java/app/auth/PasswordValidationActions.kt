/*
 * Feeds reset-password form events into ResetPasswordViewModel by the action code given at
 * construction. Code 1 stores the mobile text and 0 stores the new password. Code 2 requests an
 * OTP only after validateSendOtpInputs passes. Any other code, such as the 3 used by
 * ResetPasswordActions, sets passwordError from a non-empty flag.
 */
package app.auth

import app.util.KeyboardUtils
import app.util.accept
import app.util.ValidationUtils
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer

class PasswordValidationActions(private val viewModel: ResetPasswordViewModel, private val action: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (action) {
            1 -> {
                t as CharSequence
                viewModel.mobile.accept(t.toString())
            }
            2 -> {
                t as Unit
                if (viewModel.validateSendOtpInputs()) {
                    viewModel.requestResetPasswordOtp()
                }
            }
            0 -> {
                t as CharSequence
                viewModel.newPassword.accept(t.toString())
            }
            else -> {
                t as Boolean
                viewModel.passwordError.accept(
                    if (t && viewModel.newPassword.value?.let { !ValidationUtils.isValidPassword(it) } == true) {
                        KeyboardUtils.createValidateModel(
                            false,
                            errorMessageId = R.string.validation_password_invalid
                        )
                    } else {
                        KeyboardUtils.createValidateModel(t, errorMessageId = R.string.validation_password_empty)
                    }
                )
            }
        }
    }
}
