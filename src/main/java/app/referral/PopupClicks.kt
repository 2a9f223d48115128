/*
 * Gives the verify-reward dialog Rx click streams for its close icon, email layout and mobile
 * layout, and hands out the owning dialog's dispose bag.
 */
package app.referral

import app.binding.VerifyRewardBinding
import io.reactivex.rxjava3.core.Observable
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag

class PopupClicks(val owner: VerifyRewardDialog, val binding: VerifyRewardBinding){
    /**
     * Read from the owner on each access, so it is always the dialog's current bag.
     */
    val disposeBag: DisposeBag
        get() = owner.disposeBag

    fun closeClicks(): Observable<Unit> = binding.popupHeaderLayout.closeImageView.clicks()

    fun emailClicks(): Observable<Unit> = binding.emailLayout.clicks()

    fun mobileClicks(): Observable<Unit> = binding.mobileLayout.clicks()

}
