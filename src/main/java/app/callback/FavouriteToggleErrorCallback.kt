/*
 * Forwards a failed request's ErrorInfo to ProductCoverViewModel.handleError, for use as a call's
 * error handler.
 */
package app.callback

import com.evneren.twentyseven9.server.response.ErrorInfo

class FavouriteToggleErrorCallback(
    private val viewModel: ProductCoverViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(value: ErrorInfo) {
        val errorInfo = value
        viewModel.handleError(errorInfo)
    }
}
