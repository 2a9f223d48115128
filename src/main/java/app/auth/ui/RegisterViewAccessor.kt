package app.auth.ui

import app.binding.LoginFormBinding
import app.util.RxExtensions
import app.util.StringUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.util.DisposeBag

/**
 * Exposes the registration form's input streams and taps. Every property is computed on each read
 * rather than stored, so each access calls the binding again.
 */
class RegisterViewAccessor(
    val owner: FingerprintFragment, val binding: LoginFormBinding
) {
    val throttleClicks: wh.d_2<Unit>
        get() = binding.pickerEditText.getThrottleClick()

    val disposeBag: DisposeBag
        get() = owner.getDisposeBag()

    val emailInput: yd.c_2
        get() = binding.emailEditText.getEditTextChanges()

    val fullNameInput: yd.c_2
        get() = binding.fullNameEditText.getEditTextChanges()

    val idNumberInput: yd.c_2
        get() = binding.idNumberEditText.getEditTextChanges()

    val mobileInput: yd.c_2
        get() = binding.mobileEditText.getEditTextChanges()

    val otpInput: yd.c_2
        get() = binding.otpEditText.getEditTextChanges()

    val referralInput: yd.c_2
        get() = binding.referralEditText.getEditTextChanges()

    val registerButtonTaps: hi.r_2
        get() = RxExtensions.clicks(binding.registerButton)

    val extraButtonClicks: wh.d_2<Unit>
        get() = binding.mobileEditText.getExtraButtonThrottle()

    /**
     * The accent colour is looked up again on every read and passed to StringUtils.linkClicks with
     * the terms text view.
     */
    val termsLinkText: pi.b_2<Any?>
        get() = StringUtils.linkClicks(
            binding.termsAndConditionsTextView, owner.getResourceHelper().getColor(R.color.color_accent)
        )

    val usernameInput: yd.c_2
        get() = binding.usernameEditText.getEditTextChanges()
}
