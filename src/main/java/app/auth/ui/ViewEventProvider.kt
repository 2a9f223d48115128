/*
 * Exposes the reset-password form's widgets as RxJava streams for other code to subscribe to. Text
 * fields give InitialValueObservables of their text, and buttons and the header close icon give
 * click streams. Two text views give clicks through clickableText, coloured with the accent
 * colour. Every property is a getter, so each read calls its helper on the binding again rather
 * than returning a stored stream.
 */
package app.auth.ui

import app.binding.FormSpinnerBinding
import app.util.clickableText
import app.util.clicks
import app.util.editTextChanges
import app.util.extraButtonThrottle
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.core.Observable
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.util.DisposeBag

class ViewEventProvider(
    private val fragment: ResetPasswordFragment,
    private val binding: FormSpinnerBinding,
) {
    /**
     * Reads confirmPasswordEditText; the stream is exposed under the captcha name.
     */
    val captchaEvents: InitialValueObservable<CharSequence>
        get() = binding.confirmPasswordEditText.editTextChanges

    val cancelClicks: Observable<Unit>
        get() = binding.cancelButton.clicks

    val closeClicks: Observable<Unit>
        get() = binding.headerLayout.closeImageView.clicks

    val confirmClicks: Observable<Unit>
        get() = binding.confirmButton.clicks

    /**
     * The accent colour is resolved from the fragment's resourceHelper on every read of this
     * property.
     */
    val customerServiceClicks: Observable<Unit>
        get() = binding.customerServiceTextView.clickableText(fragment.resourceHelper.getColor(R.color.color_accent))

    /**
     * Returns the fragment's own disposeBag, so subscriptions added through this provider go into
     * the same bag as the fragment's.
     */
    val disposeBag: DisposeBag
        get() = fragment.disposeBag

    /**
     * Clicks on the email field's extra button, passed through that field's extraButtonThrottle
     * extension.
     */
    val emailExtraButtonThrottle: Observable<Unit>
        get() = binding.emailEditText.extraButtonThrottle

    val emailTextChanges: InitialValueObservable<CharSequence>
        get() = binding.emailEditText.editTextChanges

    val emailTextViewClicks: Observable<Unit>
        get() = binding.emailTextView.clicks

    val loginClicks: Observable<Unit>
        get() = binding.loginTextView.clickableText(fragment.resourceHelper.getColor(R.color.color_accent))

    val mobileExtraButtonThrottle: Observable<Unit>
        get() = binding.mobileEditText.extraButtonThrottle

    /**
     * As an InitialValueObservable it emits the field's current text on subscription, before any
     * later edits.
     */
    val mobileTextChanges: InitialValueObservable<CharSequence>
        get() = binding.mobileEditText.editTextChanges

    val mobileTextViewClicks: Observable<Unit>
        get() = binding.mobileTextView.clicks

    /**
     * otpEditText carries OTP input and passwordEditText the password, the same fields the
     * validation consumers write to.
     */
    val otpTextChanges: InitialValueObservable<CharSequence>
        get() = binding.otpEditText.editTextChanges

    val passwordTextChanges: InitialValueObservable<CharSequence>
        get() = binding.passwordEditText.editTextChanges

    /**
     * Clicks on resetButton, kept apart from confirmButton's confirmClicks.
     */
    val resetClicks: Observable<Unit>
        get() = binding.resetButton.clicks
}
