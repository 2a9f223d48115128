/*
 * After handleError returns true, passes the mobile field error to mobileError; that error is null
 * when the reply has no error object.
 */
package app.auth

import com.evneren.twentyseven9.server.response.ErrorInfo

class MobileErrorHandler(val viewModel: PhoneSignUpViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(p1: ErrorInfo) {
        if (viewModel.handleError(p1)) {
            viewModel.emitErrorIfEmpty(viewModel.mobileError, p1.error?.mobile)
        }
    }
}
