package app.auth.ui

import com.evneren.twentyseven9.util.DisposeBag
import kotlin.Unit
import app.binding.CurrencyBinding
import app.util.RxExtensions

/**
 * Groups the observable wiring for the signup form.
 */
class JoinFormBindings(
    @JvmField val owner: HomeViewModel2,
    @JvmField val binding: CurrencyBinding
) {
    fun captchaTextChanges(): yd.c_2 = yd.b_2.a(binding.captchaView.binding.customEditTextView)

    fun captchaStream(): wh.d_2<String> = binding.captchaView.currentCaptcha

    fun disposeBag(): DisposeBag = owner.disposeBag()

    /**
     * Despite the name, this emits text changes of the username field.
     */
    fun cancelTaps(): yd.c_2 = binding.usernameEditText.textChanges()

    fun joinNowClicks(): hi.r_2 = RxExtensions.throttledClicks(binding.joinNowButton)

    fun extraButtonClicks(): yd.c_2 = binding.spinnerEditText.textChanges()

    fun extraButtonThrottled(): wh.d_2<Unit> = binding.spinnerEditText.extraButtonThrottle

    /**
     * Emits text changes of the password field.
     */
    fun firstOptionClicks(): yd.c_2 = binding.passwordEditText.textChanges()

    /**
     * Emits text changes of the confirm-password field.
     */
    fun secondOptionClicks(): yd.c_2 = binding.confirmPasswordEditText.textChanges()
}
