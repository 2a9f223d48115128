/*
 * Click handler bound to a BaseActivity: when notifications are allowed, it starts a concurrent
 * remote configuration setup; otherwise it emits on retrySignal.
 */
package app.ui

import android.view.View

class NavigationClickListener(private val fragment: BaseActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        with(fragment) {
            if (notificationsAllowed) {
                BaseActivity.setupRemoteConfig(
                    fragment = this,
                    concurrent = true,
                )
            } else {
                retrySignal.onNext(Unit)
            }
        }
    }
}
