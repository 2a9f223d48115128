package app.game

import app.binding.SpinnerFormBinding3
import app.util.clicks
import com.evneren.twentyseven9.util.DisposeBag
import wh.d_2
import yd.c_2

class AuthenticateGameInput(
    val fragment: AuthenticateGameFragment,
    val binding: SpinnerFormBinding3,
) {

    /**
     * Subscriptions built from these inputs end with the fragment's dispose bag.
     */
    fun getDisposeBag(): DisposeBag = fragment.getDisposeBag()

    fun getCardClicks() = binding.androidCardView.clicks()

    fun getChangePasswordClicks() = binding.changePasswordTextView.clicks()

    /**
     * The password and username fields expose throttled taps separately from their text changes.
     */
    fun getPasswordThrottleClick(): d_2<Unit> = binding.passwordEditText.getThrottleClick()

    fun getUsernameThrottleClick(): d_2<Unit> = binding.usernameEditText.getThrottleClick()

    fun getPasswordInput(): c_2 {
        return binding.passwordEditText.getEditTextChanges()
    }

}
