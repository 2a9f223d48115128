package app.main.nav

import app.util.AttributionCallbacks
import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity

/**
 * Confirming deletes the message at position, or every message for -1.
 */
class MessageDeleteHandler(val activity: MessageCenterActivity, val position: Int?) : AttributionCallbacks {
    override fun onAttributionReady() {
        activity.viewModel.deleteMessage(position)
    }

    override fun onAttributionClosed() = Unit
}
