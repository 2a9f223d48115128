/*
 * A callback handed a FavoriteGame, possibly null, that FavoriteGameClickAction calls on a tap.
 */
package app.util

import com.evneren.twentyseven9.server.response.FavoriteGame

interface GameSelectListener {
    fun onGameSelected(game: FavoriteGame?)
}
