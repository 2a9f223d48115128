/*
 * Applies a sign-up error only when the view model's handleError returns true. In that case, the
 * mobile, OTP and password messages from error.error go through emitErrorIfEmpty. A null
 * error.error emits nothing.
 */
package app.auth

import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.ErrorInfo

class FieldErrorHandler(private val viewModel: PhoneSignUpViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val vm = viewModel
        if (vm.handleError(error)) {
            error.error?.let {
                BaseViewModel.emitErrorIfEmpty(vm.mobileError, it.mobile)
                BaseViewModel.emitErrorIfEmpty(vm.otpError, it.verifyOtp)
                BaseViewModel.emitErrorIfEmpty(vm.passwordError, it.password)
            }
        }
    }
}
