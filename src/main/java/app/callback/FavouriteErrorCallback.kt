/*
 * Hands a failed favourites request's ErrorInfo to FavouriteGameViewModel.handleError, so it can
 * serve as a call's error handler.
 */
package app.callback

import com.evneren.twentyseven9.server.response.ErrorInfo

class FavouriteErrorCallback(private val viewModel: FavouriteGameViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(value: ErrorInfo) {
        val errorInfo = value
        viewModel.handleError(errorInfo)
    }
}
