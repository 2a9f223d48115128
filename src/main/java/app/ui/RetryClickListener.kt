/*
 * Click handler matching onErrorClicked: it refetches remote configuration with loading handled
 * when Play services are usable, and otherwise emits back.
 */
package app.ui

import android.view.View

class RetryClickListener(private val fragment: BaseFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        with(fragment) {
            if (playServicesAvailable) {
                BaseFragment.fetchRemoteConfig(fragment = this, showLoading = true, concurrent = false)
            } else {
                backSubject.onNext(Unit)
            }
        }
    }
}
