package app.activity

import android.app.Activity

/**
 * Both callbacks are empty, so a subclass overrides only the ones it needs.
 */
open class NoOpActivityListener : CryptoSecurityManager {
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityAvailable(activity: Activity) {}
}
