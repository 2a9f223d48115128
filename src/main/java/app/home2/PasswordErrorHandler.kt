/*
 * Handles a failed password check. Only when the view model's handleError returns true does it
 * pass the server's password field errors to emitErrorIfEmpty for verifiedPassword.
 */
package app.home2

import com.evneren.twentyseven9.server.response.ErrorInfo

class PasswordErrorHandler(private val viewModel: FingerprintViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.apply {
            if (!this.handleError(errorInfo)) return@apply
            errorInfo.error?.let { generalError ->
                this.emitErrorIfEmpty(this.verifiedPassword, generalError.password)
            }
        }
    }
}
