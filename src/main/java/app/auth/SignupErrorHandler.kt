package app.auth

import app.util.KeyboardUtils
import com.evneren.twentyseven9.server.response.ErrorInfo

class SignupErrorHandler(private val viewModel: AuthLineViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val vm = viewModel
        // Field errors are pushed only when handleError returns true; a false result stops here
        // and no validation stream is touched.
        if (!vm.handleError(error)) {
            return
        }

        // Each field is checked on its own, so one response can flag several fields; a null or
        // empty message leaves that field unchanged.
        if (!error.error?.username.isNullOrEmpty()) {
            vm.usernameValidation.e(
                KeyboardUtils.createValidateModel(false, error.error!!.username?.let { si.x_2.n(it) })
            )
        }

        if (!error.error?.password.isNullOrEmpty()) {
            vm.mobileContactErrors.e(
                KeyboardUtils.createValidateModel(false, error.error?.password?.let { si.x_2.n(it) })
            )
        }

        if (!error.error?.email.isNullOrEmpty()) {
            vm.emailValidation.e(
                KeyboardUtils.createValidateModel(false, error.error?.email?.let { si.x_2.n(it) })
            )
        }

        if (!error.error?.mobile.isNullOrEmpty()) {
            vm.mobileValidation.e(
                KeyboardUtils.createValidateModel(false, error.error?.mobile?.let { si.x_2.n(it) })
            )
        }

        if (!error.error?.refCode.isNullOrEmpty()) {
            vm.passwordValidation.e(
                KeyboardUtils.createValidateModel(false, error.error?.refCode?.let { si.x_2.n(it) })
            )
        }
    }
}
