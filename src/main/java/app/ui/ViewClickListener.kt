/*
 * Click handler for a BaseActivity that calls setupRemoteConfig with forceRefresh when
 * notificationsAllowed is true, and otherwise emits Unit on reloadSignal.
 */
package app.ui

import android.view.View

class ViewClickListener(private val fragment: BaseActivity) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (fragment.notificationsAllowed) {
            fragment.setupRemoteConfig(forceRefresh = true)
        } else {
            fragment.reloadSignal.onNext(Unit)
        }
    }
}
