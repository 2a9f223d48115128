/*
 * Both dialog outcomes go out through subjects. OK emits false on the activity's requested and
 * current push-state subjects; closing re-emits true on the view model's push state so the switch
 * goes back on.
 */
package app.main.nav

import app.util.AttributionCallbacks
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity

/**
 * Confirming turns push notifications off; cancelling leaves the switch on.
 */
class PushUnsubscribeCallback(val activity: SettingActivity, val value: Unit) : AttributionCallbacks {
    override fun onAttributionReady() {
        activity.requestedPushStateSubject.onNext(false)
        activity.pushNotificationStateSubject.onNext(false)
    }

    override fun onAttributionClosed() {
        activity.viewModel.pushNotificationState.onNext(true)
    }
}
