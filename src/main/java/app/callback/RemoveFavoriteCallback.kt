/*
 * When handleResponse accepts the response and its status is exactly "success", posts a
 * FavoriteGameUpdate with the first returned game's code and false to the favourite manager.
 */
package app.callback

import app.util.accept
import app.model.FavoriteGameUpdate
import com.evneren.twentyseven9.server.response.JsonRemoveFavoriteGame

internal class RemoveFavoriteCallback(val owner: GameListViewModel2) : Function1<JsonRemoveFavoriteGame, Unit> {
    override fun invoke(game: JsonRemoveFavoriteGame) {
        if (owner.handleResponse(game)) {
            if (game.data?.status == "success") {
                owner.favouriteManager.favoriteUpdateState.accept(FavoriteGameUpdate(game.data?.gameList?.firstOrNull()?.gameCode, false))
            }
        }
    }
}
