package app.profile.ui

import app.binding.ThreeSpinnerBinding
import app.util.clicks
import io.reactivex.rxjava3.core.Observable
import com.evneren.twentyseven9.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.twentyseven9.util.DisposeBag

/**
 * wire viewmodel + view together
 */
class ChangePasswordBindings(val activity: ChangePasswordActivity, val binding: ThreeSpinnerBinding) {
    
    val disposeBag: DisposeBag get() = activity.disposeBag
    
    val oldPasswordInput: Observable<CharSequence>
        get() = binding.firstSpinner.getEditTextChanges()
    
    val newPasswordInput: Observable<CharSequence>
        get() = binding.secondSpinner.getEditTextChanges()
    
    val confirmPasswordInput: Observable<CharSequence>
        get() = binding.thirdSpinner.getEditTextChanges()
    
    val changeClicks: Observable<Unit>
        get() = binding.changeButton.clicks()
}
