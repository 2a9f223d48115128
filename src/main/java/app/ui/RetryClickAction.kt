package app.ui

import android.view.View

/** On click, re-runs setup if [BaseDialogFragment.playServicesAvailable], otherwise emits a reload. */
internal class RetryClickAction(private val owner: BaseDialogFragment) : Function1<View, Unit> {
    /**
     * The clicked view is ignored; the choice rests only on playServicesAvailable at click time.
     */
    override fun invoke(click: View) {
        if (owner.playServicesAvailable)
            owner.setupFirebaseConfig(fetchRemote = true)
        else
            owner.reloadSubject.onNext(Unit)
    }
}
