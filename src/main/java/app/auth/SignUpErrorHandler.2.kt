package app.auth

import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.ErrorInfo

/**
 * Copies per-field sign-up errors onto each field's error stream, but only when handleError
 * returns true.
 */
class SignUpErrorHandler(private val viewModel: SignUpViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(p1: ErrorInfo) {
        if (viewModel.handleError(p1)) {
            // Stop here when the response has no per-field error object.
            val message = p1.error ?: return
            BaseViewModel.emitErrorIfEmpty(
                viewModel.usernameError,
                message.username
            )
            BaseViewModel.emitErrorIfEmpty(
                viewModel.passwordError,
                message.password
            )
            BaseViewModel.emitErrorIfEmpty(
                viewModel.emailError,
                message.email
            )
            BaseViewModel.emitErrorIfEmpty(
                viewModel.mobileError,
                message.mobile
            )
            BaseViewModel.emitErrorIfEmpty(
                viewModel.referralCodeError,
                message.refCode
            )
            BaseViewModel.emitErrorIfEmpty(
                viewModel.otpError,
                message.verifyOtp
            )
        }
    }
}
