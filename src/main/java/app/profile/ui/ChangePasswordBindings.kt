/*
 * Maps the three inputs of a three-spinner layout to text-change streams. The first, second and
 * third spinners become the old, new and confirm password, and the change button becomes a click
 * stream. Each getter reads the binding when called and passes on the activity's dispose bag.
 */
package app.profile.ui

import app.binding.ThreeSpinnerBinding
import app.rx.ClickObservable
import app.rx.TextChangeObservable
import app.util.RxExtensions.clicks
import com.evneren.twentyseven9.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.twentyseven9.util.DisposeBag

/**
 * wire viewmodel + view together
 */
class ChangePasswordBindings(val activity: ChangePasswordActivity, val binding: ThreeSpinnerBinding) {
    
    val disposeBag: DisposeBag get() = activity.disposeBag
    
    val oldPasswordInput: TextChangeObservable
        get() = binding.firstSpinner.getEditTextChanges()
    
    val newPasswordInput: TextChangeObservable
        get() = binding.secondSpinner.getEditTextChanges()
    
    val confirmPasswordInput: TextChangeObservable
        get() = binding.thirdSpinner.getEditTextChanges()
    
    val changeClicks: ClickObservable
        get() = binding.changeButton.clicks
}
