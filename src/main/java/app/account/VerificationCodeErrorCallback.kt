/*
 * If handleError accepts the error, joins any verification-code messages with newlines and emits
 * them on otpError; a missing or empty list emits nothing.
 */
package app.account

import app.util.createValidateModel
import com.evneren.twentyseven9.server.response.ErrorInfo

class VerificationCodeErrorCallback(val viewModel: OtpViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            errorInfo.error?.verificationCode?.let {
                if (it.isNotEmpty()) viewModel.otpError.onNext(createValidateModel(false, it.joinToString("\n")))
            }
        }
    }
}
