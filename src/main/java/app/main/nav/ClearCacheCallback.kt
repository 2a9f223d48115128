package app.main.nav

import app.util.AttributionCallbacks
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity

/**
 * Confirming clears the app's caches, then restarts it at the splash screen.
 */
class ClearCacheCallback(val activity: SettingActivity, val value: Unit) : AttributionCallbacks {
    override fun onAttributionReady() {
        activity.cacheDir.deleteRecursively()
        activity.codeCacheDir.deleteRecursively()
        activity.viewModel.clearCacheState.onNext(value)
    }

    override fun onAttributionClosed() = Unit
}
