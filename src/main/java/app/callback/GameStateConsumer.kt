/*
 * Feeds GameListViewModel2, with t choosing the path. A t of 0 stores a GameModel in productState,
 * and 1 stores text as searchQuery. Any other t applies a FavoriteGameUpdate to allGames and
 * filters again.
 */
package app.callback

import app.util.accept
import app.model.FavoriteGameUpdate
import io.reactivex.rxjava3.functions.Consumer
import gamemodel.GameModel

class GameStateConsumer(private val owner: GameListViewModel2, private val t: Int) : Consumer<Any> {

    override fun accept(o: Any) {

        when (t) {
            0 -> {
                owner.productState.accept(o as GameModel)
            }

            1 -> {
                owner.searchQuery.accept((o as CharSequence).toString())
            }

            else -> {
                o as FavoriteGameUpdate?

                owner.allGames.value?.firstOrNull { it?.gameCode == o?.gameCode }?.apply {
                    this.isFavourite = o?.isFavourite
                }
                owner.filterGames()
            }
        }
    }
}
