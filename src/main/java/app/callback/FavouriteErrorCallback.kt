package app.callback

import app.base.LambdaBase
import com.evneren.twentyseven9.server.response.ErrorInfo

/**
 * Error handler for favourites requests. It forwards ErrorInfo to handleError.
 */
class FavouriteErrorCallback(private val viewModel: FavouriteGameViewModel) : LambdaBase(1) {
    override fun invoke(value: Any?): Any {
        val errorInfo = value as ErrorInfo
        viewModel.handleError(errorInfo)
        return Unit
    }
}
