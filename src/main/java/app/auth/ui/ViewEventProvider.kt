package app.auth.ui

import app.binding.FormSpinnerBinding
import app.util.clickableText
import app.util.clicks
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.util.DisposeBag

/**
 * Exposes the reset-password views as event streams. Every getter is re-evaluated on each read
 * rather than cached.
 */
class ViewEventProvider(
    private val fragment: ResetPasswordFragment,
    private val binding: FormSpinnerBinding,
) {
    val captchaEvents: yd.c_2
        get() = binding.firstSpinner.editTextChanges

    val cancelClicks: hi.r_2
        get() = binding.cancelButton.clicks

    val closeClicks: hi.r_2
        get() = binding.headerLayout.closeImageView.clicks

    val confirmClicks: hi.r_2
        get() = binding.confirmButton.clicks

    /**
     * clickableText runs again on every read, so read this once per subscription.
     */
    val customerServiceClicks: pi.b_2
        get() = binding.customerServiceTextView.clickableText(fragment.resourceHelper.getColor(R.color.color_accent))

    /**
     * Delegates to the fragment's bag, so subscriptions are disposed together with the fragment's.
     */
    val disposeBag: DisposeBag
        get() = fragment.disposeBag

    val emailExtraButtonThrottle: wh.d_2<Unit>
        get() = binding.emailEditText.extraButtonThrottle

    val emailTextChanges: yd.c_2
        get() = binding.emailEditText.editTextChanges

    val emailTextViewClicks: hi.r_2
        get() = binding.emailTextView.clicks

    val loginClicks: pi.b_2
        get() = binding.loginTextView.clickableText(fragment.resourceHelper.getColor(R.color.color_accent))

    val mobileExtraButtonThrottle: wh.d_2<Unit>
        get() = binding.mobileEditText.extraButtonThrottle

    val mobileTextChanges: yd.c_2
        get() = binding.mobileEditText.editTextChanges

    val mobileTextViewClicks: hi.r_2
        get() = binding.mobileTextView.clicks

    /**
     * fourthSpinner carries OTP input and fifthSpinner carries the password, the same fields the
     * validation consumers write to.
     */
    val otpTextChanges: yd.c_2
        get() = binding.fourthSpinner.editTextChanges

    val passwordTextChanges: yd.c_2
        get() = binding.fifthSpinner.editTextChanges

    val resetClicks: hi.r_2
        get() = binding.resetButton.clicks
}
