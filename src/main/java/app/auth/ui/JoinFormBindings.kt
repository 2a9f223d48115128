/*
 * Exposes a sign-up form's view events as Rx streams, all read from one CurrencyBinding: text
 * changes of the captcha, username, spinner and two password fields, throttled clicks, captcha
 * values, and the owner's DisposeBag for disposing subscriptions.
 */
package app.auth.ui

import com.jakewharton.rxbinding4.InitialValueObservable

import io.reactivex.rxjava3.core.Observable

import com.evneren.twentyseven9.util.DisposeBag
import kotlin.Unit
import app.binding.CurrencyBinding
import app.util.RxExtensions
import com.jakewharton.rxbinding4.widget.textChanges

/**
 * Groups the observable wiring for the signup form.
 */
class JoinFormBindings(
    @JvmField val owner: HomeViewModel2,
    @JvmField val binding: CurrencyBinding
) {
    fun captchaTextChanges(): InitialValueObservable<CharSequence> = binding.captchaView.binding.customEditTextView.textChanges()

    fun captchaStream(): Observable<String> = binding.captchaView.currentCaptcha

    fun disposeBag(): DisposeBag = owner.disposeBag()

    /**
     * Emits the username field's text, not taps; being an InitialValueObservable, it gives the
     * current text first on subscribe.
     */
    fun cancelTaps(): InitialValueObservable<CharSequence> = binding.usernameEditText.getEditTextChanges()

    fun joinNowClicks(): Observable<Unit> = RxExtensions.throttledClicks(binding.joinNowButton)

    fun extraButtonClicks(): InitialValueObservable<CharSequence> = binding.spinnerEditText.getEditTextChanges()

    fun extraButtonThrottled(): Observable<Unit> = binding.spinnerEditText.getExtraButtonThrottle()

    /**
     * Emits password text, and secondOptionClicks below emits confirm-password text.
     */
    fun firstOptionClicks(): InitialValueObservable<CharSequence> = binding.passwordEditText.getEditTextChanges()

    fun secondOptionClicks(): InitialValueObservable<CharSequence> = binding.confirmPasswordEditText.getEditTextChanges()
}
