/*
 * Implements the activity lifecycle handler with empty callbacks, so subclasses override only the
 * events they need.
 */
package app.activity

import android.app.Activity
import com.onesignal.core.internal.application.IActivityLifecycleHandler

open class NoOpActivityListener : IActivityLifecycleHandler {
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityAvailable(activity: Activity) {}
}
