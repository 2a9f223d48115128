/*
 * Keeps the phone sign-up form's state in RxJava subjects and connects the screen's input streams
 * to handler objects that read and write them. The subjects come in two groups: field values and
 * per-field validation results. The getters give several subjects a second name, so handlers and
 * the screen can reach the same subject under different names. bindInput is the single entry point
 * that wires a screen to this state.
 */
package app.auth

import android.app.Application
import app.auth.ui.JoinFormBindings
import app.core.AppsFlyerEventLogger
import app.core.BiometricAuthHelper
import app.core.CryptoHelper
import app.core.SessionManager
import app.repository.AuthRepository
import app.util.ValidateModel
import app.util.createBehaviorSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.Currency
import io.reactivex.rxjava3.core.Observable

/**
 * The phone sign-up form: mobile, OTP when the country asks for one, password, full name and a
 * local captcha.
 */
class PhoneSignUpViewModel(
    application: Application,
    override val sessionManager: SessionManager,
    val repository: AuthRepository,
    override val signatureManager: CryptoHelper,
    override val biometricAuthHelper: BiometricAuthHelper,
    val appsFlyerManager: AppsFlyerEventLogger,
) : RegisterViewModel(application) {

    val currencyData = createSubject<Currency>()
    /**
     * Starts at false; enabled is this same subject under another name.
     */
    val otpRequired = createBehaviorSubject(false)
    val mobileHint = createSubject<String>()
    val mobilePhone = createSubject<String>()
    val countryCode = createSubject<String>()
    val confirmPasswordText = createSubject<String>()
    val password = createSubject<String>()
    val fullName = createSubject<String>()
    val confirmationCode = createSubject<String>()
    val verifyPrefix = createSubject<String>()
    /**
     * Starts empty and drives otpButtonEnabled: a value such as "(30s)" maps to false, and "" maps
     * to true.
     */
    val otpCountdownText = createBehaviorSubject("")

    val mobileError = createSubject<ValidateModel>()
    val passwordError = createSubject<ValidateModel>()
    val captchaError = createSubject<ValidateModel>()
    val confirmationCodeError = createSubject<ValidateModel>()
    val fullNameError = createSubject<ValidateModel>()

    // One field under the names the handlers write and read it by.
    val mobileInput get() = mobilePhone
    val passwordText get() = password
    /**
     * captcha is the subject also exposed as confirmPasswordText, not a separate field, so writing
     * to one is seen through the other.
     */
    val captcha get() = confirmPasswordText
    /**
     * otpError and otpValidation both point to confirmationCodeError.
     */
    val otpError get() = confirmationCodeError
    val enabled get() = otpRequired

    // What the screen shows.
    val fullNameValidation get() = fullNameError
    val mobileValidation get() = mobileError
    val otpValidation get() = confirmationCodeError
    val passwordValidation get() = passwordError
    val captchaValidation get() = captchaError
    val otpSentMessage get() = verifyPrefix
    /**
     * These forward the base class's fingerprint-args and completed events under the names the
     * screen uses.
     */
    val registerSuccess get() = fingerprintArgsEvent
    val showLogin get() = completedEvent
    val otpButtonEnabled: Observable<Boolean> get() = otpCountdownText.map { it.isEmpty() }

    /**
     * The base class reads the typed mobile number and password as the new account's log-in name
     * and password.
     */
    override val loginName get() = mobilePhone.value
    override val loginPassword get() = password.value

    /**
     * Subscribes the form's streams to the sign-up handlers; the kind numbers pick each handler's
     * branch.
     */
    fun bindInput(input: JoinFormBindings, load: Observable<Unit>) {
        // Passes the screen's dispose bag to the view model first, so the subscriptions made below
        // belong to that bag.
        disposeBag.onNext(input.disposeBag())
        // Handler classes are reused with different kind numbers. RegisterStepObserver gets 0 for
        // the load event and 1 for the throttled extra-button stream.
        subscribeAndConsume(load, RegisterStepObserver(this, 0))
        subscribeAndConsume(input.cancelTaps(), MobileFieldObserver(this, 0))
        subscribeAndConsume(input.captchaStream(), MobileFieldObserver(this, 1))
        subscribeAndConsume(input.captchaTextChanges(), PasswordFieldObserver(this, 1))
        subscribeAndConsume(input.firstOptionClicks(), RegisterEventHandler(this, 0))
        subscribeAndConsume(input.secondOptionClicks(), ConfirmationCodeEventHandler(this, 0))
        // Each extra-button emission is turned into a string with toString and written into
        // confirmationCode.
        subscribeAndConsume(input.extraButtonClicks()) { confirmationCode.onNext(it.toString()) }
        subscribeAndConsume(input.extraButtonThrottled(), RegisterStepObserver(this, 1))
        // Join-now and first-option clicks share RegisterEventHandler and are told apart by kinds
        // 1 and 0.
        subscribeAndConsume(input.joinNowClicks(), RegisterEventHandler(this, 1))
    }
}
