/*
 * Error callback that forwards each ErrorInfo to ProfileViewModel2.handleError and ignores the
 * result.
 */
package app.account

import com.evneren.twentyseven9.server.response.ErrorInfo

class ProfileErrorHandler2(val viewModel: ProfileViewModel2) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
