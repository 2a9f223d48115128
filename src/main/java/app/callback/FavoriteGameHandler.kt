/*
 * When handleResponse accepts the result and its data reports status success, favouriteManager is
 * sent an update marking that game code as a favourite.
 */
package app.callback

import com.evneren.twentyseven9.server.response.JsonAddFavoriteGame

import app.model.FavoriteGameUpdate

class FavoriteGameHandler(val vm: GameListViewModel2) : Function1<JsonAddFavoriteGame, Unit> {
    override fun invoke(result: JsonAddFavoriteGame) {
        with(vm) {
            if (handleResponse(result)) {
                if (result.data?.status == "success") {
                    favouriteManager.updates.onNext(FavoriteGameUpdate(result.data!!.gameCode, true))
                }
            }
        }
    }
}
