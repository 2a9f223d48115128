/*
 * Routes every error to the OTP view model's handleError and ignores whether it was handled.
 */
package app.account

import com.evneren.twentyseven9.server.response.ErrorInfo

class VerifyErrorCallback(val viewModel: OtpViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
