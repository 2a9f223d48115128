package app.referral

import app.binding.VerifyRewardBinding
import app.rx.ClickObservable
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag

class PopupClicks(val owner: VerifyRewardDialog, val binding: VerifyRewardBinding){
    /**
     * Returns the owner's bag, not a separate one, so subscriptions made here share its lifetime.
     */
    val disposeBag: DisposeBag
        get() = owner.disposeBag

    fun closeClicks(): ClickObservable = binding.popupHeaderLayout.closeImageView.clicks()

    fun emailClicks(): ClickObservable = binding.emailLayout.clicks()

    fun mobileClicks(): ClickObservable = binding.mobileLayout.clicks()

}
