package app.ui.helpers

import app.util.AttributionCallbacks
import com.evneren.twentyseven9.module.game.ui.activity.FavouriteGameActivity

/**
 * The remove-all dialog's buttons: confirm removes every favourite, cancel does nothing.
 */
class FavouriteDeleteCallback(private val activity: FavouriteGameActivity) : AttributionCallbacks {
    override fun onAttributionReady() {
        activity.clearRelay.onNext(Unit)
    }

    override fun onAttributionClosed() {
    }
}
