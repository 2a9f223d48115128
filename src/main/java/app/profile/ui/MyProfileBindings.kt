package app.profile.ui

import app.binding.FormBinding2
import app.util.clicks
import io.reactivex.rxjava3.core.Observable
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.util.DisposeBag

/**
 * wire viewmodel + view together
 */
class MyProfileBindings(val activity: MyProfileActivity, val binding: FormBinding2) {
    
    val disposeBag: DisposeBag get() = activity.disposeBag
    
    val throttledClicks: Observable<Unit> get() = binding.secondSpinner.getThrottleClick()
    
    val femaleCardClicks: Observable<Unit>
        get() = binding.genderFemaleCardView.clicks()
    
    val maleCardClicks: Observable<Unit>
        get() = binding.genderMaleCardView.clicks()
    
    val updateClicks: Observable<Unit>
        get() = binding.updateButton.clicks()
    
    val emailVerifyClicks: Observable<Unit>
        get() = binding.emailVerifyTextView.clicks()
    
    val mobileVerifyClicks: Observable<Unit>
        get() = binding.mobileVerifyText.clicks()
}
