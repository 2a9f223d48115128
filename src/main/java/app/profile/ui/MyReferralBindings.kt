/*
 * Exposes click streams for the referral card and the share button, plus the activity's dispose
 * bag. Each read calls clicks() on the view again.
 */
package app.profile.ui

import app.binding.CardItemBinding3
import app.util.clicks
import io.reactivex.rxjava3.core.Observable
import com.evneren.twentyseven9.module.profile.ui.activity.MyReferralActivity
import com.evneren.twentyseven9.util.DisposeBag

/**
 * wire viewmodel + view together
 */
class MyReferralBindings(val activity: MyReferralActivity, val binding: CardItemBinding3) {
    
    val disposeBag: DisposeBag get() = activity.disposeBag
    
    val referralCardClicks: Observable<Unit> get() = binding.referralCardView.clicks()
    
    val shareClicks: Observable<Unit> get() = binding.shareButton.clicks()
}
