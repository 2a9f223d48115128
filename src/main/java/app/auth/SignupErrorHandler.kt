/*
 * Two error handlers for sign-up forms; both do nothing unless handleError returns true.
 * SignupErrorHandler, for AuthLineViewModel, emits a failed validation model holding the first
 * message from each non-empty field list: username, password, email, mobile and referral code.
 * SignUpErrorHandler, for SignUpViewModel, passes each field's messages to
 * BaseViewModel.emitErrorIfEmpty and also covers the OTP field.
 */
package app.auth

import app.ui.BaseViewModel

import app.util.KeyboardUtils
import com.evneren.twentyseven9.server.response.ErrorInfo

class SignupErrorHandler(private val viewModel: AuthLineViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val vm = viewModel
        if (!vm.handleError(error)) {
            return
        }

        // isNullOrEmpty on the safe-call chain is true when error.error is null. Each block
        // therefore runs only for a present, non-empty list, and the check has already found
        // error.error non-null before the !! below.
        if (!error.error?.username.isNullOrEmpty()) {
            // Only the first message of the list is shown; any later messages are dropped.
            vm.usernameValidation.onNext(
                KeyboardUtils.createValidateModel(false, error.error!!.username?.let { it.firstOrNull() })
            )
        }

        if (!error.error?.password.isNullOrEmpty()) {
            vm.passwordValidation.onNext(
                KeyboardUtils.createValidateModel(false, error.error?.password?.let { it.firstOrNull() })
            )
        }

        if (!error.error?.email.isNullOrEmpty()) {
            vm.emailValidation.onNext(
                KeyboardUtils.createValidateModel(false, error.error?.email?.let { it.firstOrNull() })
            )
        }

        if (!error.error?.mobile.isNullOrEmpty()) {
            vm.mobileValidation.onNext(
                KeyboardUtils.createValidateModel(false, error.error?.mobile?.let { it.firstOrNull() })
            )
        }

        if (!error.error?.refCode.isNullOrEmpty()) {
            vm.referralValidation.onNext(
                KeyboardUtils.createValidateModel(false, error.error?.refCode?.let { it.firstOrNull() })
            )
        }
    }
}

class SignUpErrorHandler(private val viewModel: SignUpViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(p1: ErrorInfo) {
        if (viewModel.handleError(p1)) {
            // A null error body ends the handler after handleError has already run, so no field is
            // updated.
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
