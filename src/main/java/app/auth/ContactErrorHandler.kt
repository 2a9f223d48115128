/*
 * Passes password-reset field errors into the view model's error subjects once handleError returns
 * true, and skips replies without an error object.
 */
package app.auth

import com.evneren.twentyseven9.server.response.ErrorInfo

class ContactErrorHandler(val viewModel: ResetPasswordViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(p1: ErrorInfo) {
        if (viewModel.handleError(p1)) {
            p1.error?.let { error ->
                val contactError =
                    if (viewModel.method.value == "by_email") viewModel.emailError
                    else viewModel.mobileError

                viewModel.emitErrorIfEmpty(contactError, error.contact)
                viewModel.emitErrorIfEmpty(viewModel.otpError, error.otp)
            }
        }
    }
}
