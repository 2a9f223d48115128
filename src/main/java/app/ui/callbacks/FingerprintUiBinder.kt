/*
 * Exposes the fingerprint screen's enable and skip clicks as Observables, next to the activity's
 * DisposeBag for their subscriptions.
 */
package app.ui.callbacks

import com.evneren.twentyseven9.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.twentyseven9.util.DisposeBag
import app.binding.ButtonTextBinding
import io.reactivex.rxjava3.core.Observable
import app.util.clicks

class FingerprintUiBinder(
    @JvmField val activity: FingerprintActivity,
    @JvmField val binding: ButtonTextBinding,
) {
    /**
     * Read from the activity on each access, not stored.
     */
    val disposeBag: DisposeBag get() = activity.disposeBag

    fun observeEnableClicks(): Observable<Unit> = binding.enableButton.clicks()

    fun observeSkipClicks(): Observable<Unit> = binding.skipTextView.clicks()
}
