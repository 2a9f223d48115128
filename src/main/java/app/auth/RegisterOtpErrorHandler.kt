/*
 * Sends an OTP error to handleError. Only when that returns true does it pass the server's mobile
 * message to emitErrorIfEmpty for newPasswordConfirmationError.
 */
package app.auth

import com.evneren.twentyseven9.server.response.ErrorInfo

class RegisterOtpErrorHandler(private val viewModel: SignUpViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        if (viewModel.handleError(error)) {
            viewModel.emitErrorIfEmpty(viewModel.newPasswordConfirmationError, error.error?.mobile)
        }
    }
}
