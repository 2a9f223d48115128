/*
 * Exposes the provider login form's views to GameProviderViewModel as Rx streams. These are card
 * and change-password clicks, throttled taps on the username and password fields, and the password
 * text, plus the fragment's DisposeBag for their subscriptions.
 */
package app.game

import app.binding.SpinnerFormBinding3
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.InitialValueObservable

class AuthenticateGameInput(
    val fragment: AuthenticateGameFragment,
    val binding: SpinnerFormBinding3,
) {

    fun getDisposeBag(): DisposeBag = fragment.getDisposeBag()

    fun getCardClicks() = binding.androidCardView.clicks()

    fun getChangePasswordClicks() = binding.changePasswordTextView.clicks()

    fun getPasswordThrottleClick(): Observable<Unit> = binding.passwordEditText.getThrottleClick()

    fun getUsernameThrottleClick(): Observable<Unit> = binding.usernameEditText.getThrottleClick()

    /**
     * An InitialValueObservable emits the field's current text on subscription before any later
     * edits.
     */
    fun getPasswordInput(): InitialValueObservable<CharSequence> {
        return binding.passwordEditText.getEditTextChanges()
    }

}
