package app.profile.ui

import app.binding.CardItemBinding3
import app.rx.ClickObservable
import app.util.RxExtensions.clicks
import com.evneren.twentyseven9.module.profile.ui.activity.MyReferralActivity
import com.evneren.twentyseven9.util.DisposeBag

/**
 * wire viewmodel + view together
 */
class MyReferralBindings(val activity: MyReferralActivity, val binding: CardItemBinding3) {
    
    val disposeBag: DisposeBag get() = activity.disposeBag
    
    val referralCardClicks: ClickObservable get() = binding.referralCardView.clicks
    
    val shareClicks: ClickObservable get() = binding.shareButton.clicks
}
