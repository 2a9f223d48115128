/*
 * Handles game-list events for GameListViewModel2, with t choosing the path. With 0 it stores in
 * loadingFlag whether the session holds an access token, then fetches the games. Otherwise the
 * value is a position in filteredGames. Without a token only refreshEvent fires. With a token it
 * requests that game's details using session language, currency and productName, and sends the
 * reply to LoginGameCallback.
 */
package app.callback

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer
import app.ui.LoadingState

class GameListEventConsumer(private val owner: GameListViewModel2, private val t: Int) : Consumer<Any> {

    override fun accept(o: Any) {
        when (t) {
            0 -> {
                // For example, a null userInfo or an empty token gives false.
                owner.loadingFlag.accept(!owner.sessionManager.userInfo?.accessToken.isNullOrEmpty())
                owner.fetchGameList()
            }

            else -> {
                val i = o as Int
                if (owner.loadingFlag.value == false) {
                    owner.refreshEvent.accept(Unit)
                } else {
                    // i indexes the shown, filtered list; an index out of range throws.
                    val selectedGame = owner.filteredGames.value?.get(i)

                    val currencyState =             owner.sessionManager.currency?.selectedLanguage

                    val currencyState1 =             owner.sessionManager.currency?.currency


                    owner.loadState.accept(LoadingState.DISPLAY_LOADING)

                    // If filteredGames has no value, selectedGame is null and the request goes out
                    // with a null game code.
                    owner.requestApi(owner.repository.getGameDetails(currencyState, currencyState1, owner.productName.value, selectedGame?.gameCode
                    ), LoginGameCallback(owner), ErrorInfoHandler(owner))

                }
            }
        }
    }
}
