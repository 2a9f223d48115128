/*
 * When handleError accepts an error, maps server errors for the current, new and confirmation
 * password fields onto each field's own validation subject, leaving fields without errors
 * untouched.
 */
package app.account

import app.util.createValidateModel
import com.evneren.twentyseven9.server.response.ErrorInfo

class PasswordErrorCallback(val viewModel: ProfileEditViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            errorInfo.error?.currentPassword?.let {
                // A field's messages are joined by newlines, so ["too short", "needs digit"]
                // becomes "too short\nneeds digit"; a null or empty list emits nothing.
                if (it.isNotEmpty()) viewModel.currentPasswordValidation.onNext(createValidateModel(false, it.joinToString("\n")))
            }
            errorInfo.error?.newPassword?.let {
                if (it.isNotEmpty()) viewModel.newPasswordValidation.onNext(createValidateModel(false, it.joinToString("\n")))
            }
            errorInfo.error?.newPasswordConfirmation?.let {
                if (it.isNotEmpty()) viewModel.confirmPasswordValidation.onNext(createValidateModel(false, it.joinToString("\n")))
            }
        }
    }
}
