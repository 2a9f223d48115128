/*
 * Handles favourite events for GameListViewModel2, with t choosing the path. A t of 0 refetches
 * the game list. Any other t treats the value as a Game, shows the loading state and sends a
 * removeFavouriteGame request built from that game's wallet, id and code. The reply goes to
 * RemoveFavoriteCallback and a failure goes to ErrorReportHandler.
 */
package app.callback

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer
import app.ui.LoadingState
import com.evneren.twentyseven9.server.body.AddRemoveFavoriteGameParams
import com.evneren.twentyseven9.server.response.Game

class FavouriteAddConsumer(private val owner: GameListViewModel2, private val t: Int) : Consumer<Any> {

    override fun accept(o: Any) {
        when (this.t) {
            0 -> {
                owner.fetchGameList()
            }

            else -> {
                val game = o as Game
                owner.loadState.accept(LoadingState.DISPLAY_LOADING)
                val addRemoveFavoriteGameParams = AddRemoveFavoriteGameParams()

                // Language and currency come from the session, and both are sent as null when the
                // session has no currency.
                val currencyState = owner.sessionManager.currency?.selectedLanguage
                val currencyState1 = owner.sessionManager.currency?.currency

                addRemoveFavoriteGameParams.lang = currencyState
                addRemoveFavoriteGameParams.cur = currencyState1
                addRemoveFavoriteGameParams.wallet = game.wallet
                addRemoveFavoriteGameParams.productGameId = game.productGameId
                addRemoveFavoriteGameParams.gameCode = game.gameCode
                owner.requestApi(owner.repository.removeFavouriteGame(addRemoveFavoriteGameParams), RemoveFavoriteCallback(owner),
                        ErrorReportHandler(owner))
            }
        }
    }
}
