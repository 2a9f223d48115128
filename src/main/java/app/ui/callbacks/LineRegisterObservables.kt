package app.ui.callbacks

import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.util.DisposeBag
import app.binding.SpinnerFormBinding2
import app.util.clicks
import app.util.clickableText
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.core.Observable

/**
 * Every property is a getter, so each read goes back to the binding or activity instead of reusing
 * a stored stream.
 */
class LineRegisterObservables(
    @JvmField val activity: LineRegisterActivity,
    @JvmField val binding: SpinnerFormBinding2,
) {
    val layoutContainer: DisposeBag
        get() = activity.disposeBag
    val usernameInput: InitialValueObservable<CharSequence>
        get() = binding.usernameEditText.getEditTextChanges()
    val passwordInput: InitialValueObservable<CharSequence>
        get() = binding.passwordEditText.getEditTextChanges()
    val emailInput: InitialValueObservable<CharSequence>
        get() = binding.emailEditText.getEditTextChanges()
    val phoneInput: InitialValueObservable<CharSequence>
        get() = binding.mobileEditText.getEditTextChanges()
    val referralInput: InitialValueObservable<CharSequence>
        get() = binding.idAffiliateEditText.getEditTextChanges()

    /**
     * Each access calls clicks() again and returns a new stream.
     */
    val submitClicks: Observable<Unit>
        get() = binding.registerButton.clicks()
    val termsClicks: Observable<Unit>
        get() = binding.termsAndConditionsTextView
            .clickableText(activity.settingsHelper.getColor(R.color.color_accent))
}
