/*
 * Gathers the form's widget event streams and the owner's dispose bag into one object, so callers
 * can subscribe without reaching into the binding. Every member is a computed getter, so each read
 * asks the widget for its stream again rather than returning a stored one.
 */
package app.auth.ui

import com.jakewharton.rxbinding4.InitialValueObservable

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.subjects.PublishSubject

import app.binding.LoginFormBinding
import app.util.RxExtensions
import app.util.StringUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.util.DisposeBag

class RegisterViewAccessor(
    val owner: FingerprintFragment, val binding: LoginFormBinding
) {
    val throttleClicks: Observable<Unit>
        get() = binding.pickerEditText.getThrottleClick()

    val disposeBag: DisposeBag
        get() = owner.disposeBag

    /**
     * Text streams are InitialValueObservable, which emits the field's current text on
     * subscription before any later edits.
     */
    val emailInput: InitialValueObservable<CharSequence>
        get() = binding.emailEditText.getEditTextChanges()

    val fullNameInput: InitialValueObservable<CharSequence>
        get() = binding.fullNameEditText.getEditTextChanges()

    val idNumberInput: InitialValueObservable<CharSequence>
        get() = binding.idNumberEditText.getEditTextChanges()

    val mobileInput: InitialValueObservable<CharSequence>
        get() = binding.mobileEditText.getEditTextChanges()

    val otpInput: InitialValueObservable<CharSequence>
        get() = binding.otpEditText.getEditTextChanges()

    val referralInput: InitialValueObservable<CharSequence>
        get() = binding.referralEditText.getEditTextChanges()

    val registerButtonTaps: Observable<Unit>
        get() = RxExtensions.clicks(binding.registerButton)

    val extraButtonClicks: Observable<Unit>
        get() = binding.mobileEditText.getExtraButtonThrottle()

    /**
     * Takes the terms text view together with the accent color resolved through the owner's
     * resource helper, and yields a Unit stream.
     */
    val termsLinkText: Observable<Unit>
        get() = StringUtils.linkClicks(
            binding.termsAndConditionsTextView, owner.resourceHelper.getColor(R.color.color_accent)
        )

    /**
     * Password text comes from the spinnerH widget rather than from a field named for passwords.
     */
    val passwordInput: InitialValueObservable<CharSequence>
        get() = binding.spinnerH.getEditTextChanges()
    val usernameInput: InitialValueObservable<CharSequence>
        get() = binding.usernameEditText.getEditTextChanges()
}
