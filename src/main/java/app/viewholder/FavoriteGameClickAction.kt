/*
 * A view click handler that passes its bound FavoriteGame, even when null, to the
 * GameSelectListener it was built with.
 */
package app.viewholder

import android.view.View
import app.util.GameSelectListener
import com.evneren.twentyseven9.server.response.FavoriteGame

class FavoriteGameClickAction(
    private val item: FavoriteGame?,
    private val listener: GameSelectListener
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onGameSelected(item)
    }
}
