/*
 * Exposes the profile form's click streams: a throttled click from the second spinner, the two
 * gender cards, the update button, and the email and mobile verify labels. It also exposes the
 * activity's dispose bag. Each getter reads the binding again every time it is accessed.
 */
package app.profile.ui

import app.binding.FormBinding2
import app.rx.ClickObservable
import app.rx.Observable
import app.util.RxExtensions.clicks
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.util.DisposeBag

/**
 * wire viewmodel + view together
 */
class MyProfileBindings(val activity: MyProfileActivity, val binding: FormBinding2) {
    
    val disposeBag: DisposeBag get() = activity.disposeBag
    
    val throttledClicks: Observable<Unit> get() = binding.secondSpinner.getThrottleClick()
    
    val femaleCardClicks: ClickObservable
        get() = binding.genderFemaleCardView.clicks
    
    val maleCardClicks: ClickObservable
        get() = binding.genderMaleCardView.clicks
    
    val updateClicks: ClickObservable
        get() = binding.updateButton.clicks
    
    val emailVerifyClicks: ClickObservable
        get() = binding.emailVerifyTextView.clicks
    
    val mobileVerifyClicks: ClickObservable
        get() = binding.mobileVerifyText.clicks
}
