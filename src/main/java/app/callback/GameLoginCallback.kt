/*
 * Receives the reply to FavouriteGameViewModel.launchGame and, when handleResponse accepts it,
 * publishes launchGameEvent with the game session and the favourite's product name as title.
 */
package app.callback

import app.util.accept
import app.ui.WebViewParams
import com.evneren.twentyseven9.server.response.FavoriteGame
import com.evneren.twentyseven9.server.response.JsonGetLoginGame

class GameLoginCallback(
    private val viewModel: FavouriteGameViewModel,
    private val favouriteGame: FavoriteGame?,
) : (JsonGetLoginGame) -> Unit {
    override fun invoke(value: JsonGetLoginGame) {
        val params = value
        if (viewModel.handleResponse(params)) {
            // A reply without data still publishes, with a null session.
            val gameSession = params.data?.gameSession
            viewModel.launchGameEvent.accept(
                WebViewParams(gameSession, title = favouriteGame?.productName)
            )
        }
    }
}
