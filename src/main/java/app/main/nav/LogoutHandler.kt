package app.main.nav

import app.util.AttributionCallbacks
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity

/**
 * Confirming the logout dialog sends the logout request.
 */
class LogoutHandler(val activity: MainActivity, val value: Unit) : AttributionCallbacks {
    override fun onAttributionReady() {
        activity.viewModel.logoutSignal.onNext(value)
    }

    override fun onAttributionClosed() = Unit
}
