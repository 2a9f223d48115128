package app.ui.helpers

import app.util.GameSelectListener
import com.evneren.twentyseven9.module.game.ui.activity.FavouriteGameActivity
import com.evneren.twentyseven9.server.response.FavoriteGame

/**
 * A tapped favourite is handed to the view model to be launched.
 */
class GameActionListener(private val activity: FavouriteGameActivity) : GameSelectListener {
    override fun onGameSelected(game: FavoriteGame?) {
        game?.let { app.dispatch.CallbackDispatcher(27, activity.viewModel).accept(it) }
    }
}
