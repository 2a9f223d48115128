/*
 * Forwards every error from a request to the side menu's handleError.
 */
package app.home2

import com.evneren.twentyseven9.server.response.ErrorInfo

class SideMenuErrorHandler(private val viewModel: SideMenuViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
