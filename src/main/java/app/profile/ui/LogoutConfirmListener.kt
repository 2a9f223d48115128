package app.profile.ui

import app.util.AttributionCallbacks
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity

/**
 * The logout dialog's buttons: confirm logs out, cancel does nothing.
 */
class LogoutConfirmListener(private val activity: ProfileActivity, private val unit: Unit) : AttributionCallbacks {
    override fun onAttributionReady() {
        activity.logout()
    }

    override fun onAttributionClosed() {
    }
}
