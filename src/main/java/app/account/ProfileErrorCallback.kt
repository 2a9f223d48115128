/*
 * Forwards each error to the profile view model's handleError and discards the returned flag.
 */
package app.account

import com.evneren.twentyseven9.server.response.ErrorInfo

class ProfileErrorCallback(val viewModel: ProfileViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
