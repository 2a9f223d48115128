package app.main.nav

import app.home2.PreferenceObserver
import app.util.AttributionCallbacks
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity

/**
 * Confirming switches the launcher icon and name; isDefault picks the default one.
 */
class AppIconChangeCallback(val activity: SettingActivity, val isDefault: Boolean) : AttributionCallbacks {
    override fun onAttributionReady() {
        PreferenceObserver(activity.viewModel, 1).accept(!isDefault)
    }

    override fun onAttributionClosed() {
        activity.viewModel.isCustomNameAndIcon.onNext(activity.viewModel.isCustomNameAndIcon.value ?: false)
    }
}
