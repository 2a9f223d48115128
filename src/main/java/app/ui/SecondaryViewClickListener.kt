/*
 * Click handler for a BaseFragment that calls fetchRemoteConfig with forceRefresh when
 * playServicesAvailable is true, and otherwise emits Unit on reloadSubject.
 */
package app.ui

import android.view.View

class SecondaryViewClickListener(private val fragment: BaseFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (fragment.playServicesAvailable) {
            fragment.fetchRemoteConfig(forceRefresh = true)
        } else {
            fragment.reloadSubject.onNext(Unit)
        }
    }

}
