/*
 * Hands every error straight to the profile view model's handleError, ignoring its result.
 */
package app.account

import com.evneren.twentyseven9.server.response.ErrorInfo

class PasswordErrorForwarder(val viewModel: ProfileViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
