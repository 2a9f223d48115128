/*
 * Handles favourite taps for GameListViewModel2, with t choosing the path. A t of 0 refetches the
 * game list. Otherwise the value is a Game. Without login only refreshEvent fires, a game already
 * marked favourite goes to selectedGame, and any other game gets an addFavouriteGame request using
 * session language and currency. The reply goes to FavoriteGameHandler and a failure to
 * GameCodeErrorCallback.
 */
package app.callback

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer
import app.ui.LoadingState
import com.evneren.twentyseven9.server.body.AddRemoveFavoriteGameParams
import com.evneren.twentyseven9.server.response.Game

class FavouriteToggleConsumer(private val owner: GameListViewModel2, private val t: Int) : Consumer<Any> {

    override fun accept(o: Any) {
        when (this.t) {
            0 -> {
                owner.fetchGameList()
            }

            else -> {
                val eventGame = o as Game
                // loadingFlag is set in GameListEventConsumer from whether the session holds an
                // access token. A flag that was never set is null, not false, so it falls through
                // to the favourite branches.
                if (owner.loadingFlag.value == false) {
                    owner.refreshEvent.accept(Unit)
                } else if (eventGame.isFavourite == true) {
                    owner.selectedGame.accept(eventGame)
                } else {
                    owner.loadState.accept(LoadingState.DISPLAY_LOADING)
                    val addRemoveFavoriteGameParams = AddRemoveFavoriteGameParams()

                    val currencyState = owner.sessionManager.currency?.selectedLanguage
                    val currencyState1 = owner.sessionManager.currency?.currency

                    addRemoveFavoriteGameParams.lang = currencyState
                    addRemoveFavoriteGameParams.cur = currencyState1
                    addRemoveFavoriteGameParams.wallet = eventGame.wallet
                    addRemoveFavoriteGameParams.productGameId = eventGame.productGameId
                    addRemoveFavoriteGameParams.gameCode = eventGame.gameCode
                    owner.requestApi(owner.repository.addFavouriteGame(addRemoveFavoriteGameParams), FavoriteGameHandler(owner),
                            GameCodeErrorCallback(owner))
                }
            }
        }
    }
}
