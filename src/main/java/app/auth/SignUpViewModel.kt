/*
 * Keeps the e-mail sign-up form's state on top of RegisterViewModel. Each field has a text subject
 * and usually a validation subject, and one-shot outcomes go through publish subjects. Several
 * getters return existing subjects under another name, so handlers using either name share one
 * stream. bindInput ties the screen's inputs and the load and date-of-birth streams to
 * ScreenObserver, RegisterEventRouter, RegisterFieldObserver, RegisterEventObserver and
 * ValidationObserver, where the kind number picks each branch. The overridden loginName and
 * loginPassword come from the username and password subjects.
 */
package app.auth

import android.app.Application
import app.core.AppsFlyerEventLogger
import app.core.BiometricAuthHelper
import app.core.CryptoHelper
import app.core.DeviceManager
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.ui.WebViewParams
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import app.util.ValidateModel
import app.repository.AuthRepository
import app.auth.model.FingerprintArgs
import app.model.LineRegisterArgs
import com.evneren.twentyseven9.server.response.Currency
import io.reactivex.rxjava3.core.Observable
class SignUpViewModel(
    application: Application,
    val repository: AuthRepository,
    override val sessionManager: SessionManager,
    override val signatureManager: CryptoHelper,
    val customBiometricManager: BiometricAuthHelper,
    val
appsFlyerManager: AppsFlyerEventLogger,val deviceManager: DeviceManager,
    val deviceUuidManager: DeviceUuidManager,
) : RegisterViewModel(application) {
    val emailText = createSubject<String>()
    val passwordText = createSubject<String>()
    val confirmPasswordText = createSubject<String>()
    val currencyData = createSubject<Currency>()
    val mobileText = createSubject<String>()
    val mobileError = createSubject<ValidateModel>()
    val referralText = createSubject<String>()
    val referralError = createSubject<ValidateModel>()
    val nameText = createSubject<String>()
    val nameError = createSubject<ValidateModel>()
    val birthdateText = createSubject<String>()
    val birthdateError = createSubject<ValidateModel>()
    /**
     * Another name for mobileText, so it carries String values and shares the mobile field's
     * stream.
     */
    val newPasswordError get() = mobileText
    val newPasswordConfirmationError = createSubject<ValidateModel>()
    val confirmText = createSubject<String>()
    val confirmError = createSubject<ValidateModel>()
    /**
     * Seeded with "", so dob, which returns this subject, has a value before a date is chosen.
     */
    val captchaText = createBehaviorSubject("")
    val captchaError = createSubject<ValidateModel>()
    val termsAccepted = createSubject<Boolean>()
    val otpText = createSubject<String>()
    val otpError = createSubject<ValidateModel>()
    val pinText = createSubject<String>()


    val submitEvent = createPublishSubject<Unit>()
    val navigationEvent = createPublishSubject<FingerprintArgs>()
    val messageEvent = createPublishSubject<LineRegisterArgs>()

    val dialogEvent = createPublishSubject<WebViewParams>()
    val closeEvent = createPublishSubject<Unit>()

    val username = createSubject<String>()
    val usernameError = createSubject<ValidateModel>()
    val password = createSubject<String>()
    val passwordError = createSubject<ValidateModel>()
    val verifyPrefix = createSubject<String>()
    val otpCountdown = createSubject<String>()

    // One field under the names the handlers write and read it by.
    val fullName get() = nameText
    /**
     * Both this and referralCodeError return referralError, so an error set under one name shows
     * under the other.
     */
    val fullNameError get() = referralError
    val referralCodeError get() = referralError
    /**
     * email and emailError return the birthdate subjects, and dob returns captchaText. Handlers
     * using these names read and write those streams.
     */
    val email get() = birthdateText
    val emailError get() = birthdateError
    val mobile get() = mobileText
    val dob get() = captchaText
    val termsText get() = termsAccepted

    override val biometricAuthHelper get() = customBiometricManager
    /**
     * These read .value on each access, so they give whatever username and password were last
     * emitted.
     */
    override val loginName get() = username.value
    override val loginPassword get() = password.value

    /**
     * Subscribes the e-mail form's streams to the sign-up handlers; the kind numbers pick each
     * handler's branch.
     */
    fun bindInput(input: app.auth.ui.RegisterViewAccessor, load: Observable<Unit>, dob: Observable<Long>) {
        // The screen's disposeBag is sent before any of the subscriptions below are made.
        disposeBag.onNext(input.disposeBag)
        subscribeAndConsume(load, ScreenObserver(this, 0))
        // Username and full name are stored straight into their subjects; every other input goes
        // through a handler class.
        subscribeAndConsume(input.usernameInput) { username.onNext(it.toString()) }
        subscribeAndConsume(input.fullNameInput) { nameText.onNext(it.toString()) }
        // Password input is routed through RegisterEventRouter with kind 1.
        subscribeAndConsume(input.passwordInput, RegisterEventRouter(this, 1))
        subscribeAndConsume(input.emailInput, RegisterFieldObserver(this, 1))
        subscribeAndConsume(input.mobileInput, ScreenObserver(this, 1))
        subscribeAndConsume(input.otpInput, RegisterFieldObserver(this, 0))
        subscribeAndConsume(input.referralInput, RegisterEventObserver(this, 1))
        // The date-of-birth stream carries Long values and goes to RegisterEventObserver kind 2.
        subscribeAndConsume(dob, RegisterEventObserver(this, 2))
        subscribeAndConsume(input.extraButtonClicks, RegisterEventObserver(this, 0))
        // RegisterFieldObserver also takes email (1) and OTP (0) input, so only the kind number
        // tells register taps (2) apart from those.
        subscribeAndConsume(input.registerButtonTaps, RegisterFieldObserver(this, 2))
        subscribeAndConsume(input.termsLinkText, ValidationObserver(this, 0))
    }


}
