/*
 * On a failed reset-password call, when handleError returns true and the error has field details,
 * passes the new-password and confirmation messages to their error subjects through
 * emitErrorIfEmpty.
 */
package app.auth

import com.evneren.twentyseven9.server.response.ErrorInfo

class PasswordErrorHandler(private val viewModel: ResetPasswordViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(info: ErrorInfo) {
        if (viewModel.handleError(info)) {
            info.error?.let {
                viewModel.emitErrorIfEmpty(viewModel.passwordError, it.newPassword)
                viewModel.emitErrorIfEmpty(viewModel.confirmError, it.newPasswordConfirmation)
            }
        }
    }
}
