package app.callback

import app.base.LambdaBase
import app.ui.WebViewParams
import com.evneren.twentyseven9.server.response.FavoriteGame
import com.evneren.twentyseven9.server.response.JsonGetLoginGame

/**
 * Success handler for a game-login request from the favourites screen. The favourite's productName
 * becomes the web view title.
 */
class GameLoginCallback(
    private val viewModel: FavouriteGameViewModel,
    private val favouriteGame: FavoriteGame?,
) : LambdaBase(1) {
    override fun invoke(value: Any?): Any {
        // Throws ClassCastException if the value is not a JsonGetLoginGame.
        val params = value as JsonGetLoginGame
        if (viewModel.handleResponse(params)) {
            val gameSession = params.data?.gameSession
            viewModel.launchGameEvent.onNext(
                WebViewParams(gameSession, title = favouriteGame?.productName)
            )
        }
        return Unit
    }
}
