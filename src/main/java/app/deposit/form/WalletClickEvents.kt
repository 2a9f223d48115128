/*
 * Turns taps on the wallet settings layout into one click stream per control, which the activity
 * can subscribe to. getDisposeBag exposes the activity's own dispose bag, so callers and the
 * activity share one container.
 */
package app.deposit.form

import app.binding.SwitchSettingsBinding
import io.reactivex.rxjava3.core.Observable
import app.util.RxExtensions
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.util.DisposeBag

class WalletClickEvents(
    val activity: WalletActivity,
    val binding: SwitchSettingsBinding
) {
    /**
     * Returns the activity's bag itself, so this class keeps no disposal state of its own.
     */
    fun getDisposeBag(): DisposeBag {
        return activity.disposeBag
    }
    /**
     * The Unit element type carries no data, so a subscriber can tell taps apart only by which
     * method's stream it joined.
     */
    fun autoTransferClicks(): Observable<Unit> {
        val layout = binding.autoTransferLayout
        return RxExtensions.clicks(layout)
    }

    fun depositClicks(): Observable<Unit> {
        val layout = binding.depositLayout
        return RxExtensions.clicks(layout)
    }

    fun balanceVisibilityClicks(): Observable<Unit> {
        val view = binding.balanceVisibilityImageView
        return RxExtensions.clicks(view)
    }

    fun historyClicks(): Observable<Unit> {
        val layout = binding.historyLayout
        return RxExtensions.clicks(layout)
    }

    fun restoreClicks(): Observable<Unit> {
        val view = binding.restoreImageView
        return RxExtensions.clicks(view)
    }

    fun transferClicks(): Observable<Unit> {
        val layout = binding.transferLayout
        return RxExtensions.clicks(layout)
    }

    fun withdrawClicks(): Observable<Unit> {
        val layout = binding.withdrawLayout
        return RxExtensions.clicks(layout)
    }
}
