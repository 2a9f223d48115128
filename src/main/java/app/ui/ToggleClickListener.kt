/*
 * Click handler that calls setupFirebaseConfig with clearCache true when playServicesAvailable is
 * set, and otherwise emits Unit on hideSubject.
 */
package app.ui

import android.view.View


class ToggleClickListener(val fragment: BaseDialogFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val fragment = fragment
        if (fragment.playServicesAvailable) {
            fragment.setupFirebaseConfig(clearCache = true)
        } else {
            fragment.hideSubject.onNext(Unit)
        }
    }
}
