/*
 * Collects the reactive streams of the LINE registration form in one place: text changes of each
 * input, register-button clicks and two streams built on the terms text view, plus the activity's
 * dispose bag for holding subscriptions. Every member is a getter, so each read goes back to the
 * activity or binding instead of keeping a stored value.
 */
package app.ui.callbacks

import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.util.DisposeBag
import app.binding.SpinnerFormBinding2
import app.util.clicks
import app.util.colorSpan
import app.util.clickableText
import app.util.editTextChanges
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.core.Observable

class LineRegisterObservables(
    @JvmField val activity: LineRegisterActivity,
    @JvmField val binding: SpinnerFormBinding2,
) {

    /**
     * Returns the activity's own bag, so subscriptions added through it are disposed together with
     * the activity's other subscriptions.
     */
    val layoutContainer: DisposeBag
        get() = activity.disposeBag

    /**
     * As an InitialValueObservable, it emits the field's current text on subscribe, before any
     * edit.
     */
    val phoneInput: InitialValueObservable<CharSequence>
        get() = binding.fieldOne.editTextChanges

    val passwordInput: InitialValueObservable<CharSequence>
        get() = binding.passwordEditText.getEditTextChanges()

    val confirmPasswordInput: InitialValueObservable<CharSequence>
        get() = binding.fieldThree.editTextChanges

    val nameInput: InitialValueObservable<CharSequence>
        get() = binding.fieldFour.editTextChanges

    val submitClicks: Observable<Unit>
        get() = binding.registerButton.clicks()

    /**
     * Reads the accent colour from the activity's settings helper on each access; termsClicks
     * works on the same view with the same colour.
     */
    val setBackgroundColor: Observable<Unit>
        get() = binding.termsAndConditionsTextView
            .colorSpan(activity.settingsHelper.getColor(R.color.color_accent))

    val setTitle: InitialValueObservable<CharSequence>
        get() = binding.fieldFive.editTextChanges

    val usernameInput: InitialValueObservable<CharSequence>
        get() = binding.usernameEditText.getEditTextChanges()
    val emailInput: InitialValueObservable<CharSequence>
        get() = binding.emailEditText.getEditTextChanges()
    val mobilePhoneInput: InitialValueObservable<CharSequence>
        get() = binding.mobileEditText.getEditTextChanges()
    val referralInput: InitialValueObservable<CharSequence>
        get() = binding.idAffiliateEditText.getEditTextChanges()
    val termsClicks: Observable<Unit>
        get() = binding.termsAndConditionsTextView
            .clickableText(activity.settingsHelper.getColor(R.color.color_accent))
}
