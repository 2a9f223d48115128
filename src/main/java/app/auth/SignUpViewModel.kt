package app.auth

import android.app.Application
import app.core.AppsFlyerEventLogger
import app.core.BiometricAuthHelper
import app.core.CryptoHelper
import app.core.DeviceManager
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.WebViewParams
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import app.util.ValidateModel
import app.repository.AuthRepository
import app.model.FingerprintArgs
import app.model.LineRegisterArgs
import com.evneren.twentyseven9.server.response.Currency

/**
 * This view model holds the state of each sign-up field and its error, plus one-off events.
 */
class SignUpViewModel(
    application: Application,
    val repository: AuthRepository,
    val sessionManager: SessionManager,
    val signatureManager: CryptoHelper,
    val customBiometricManager: BiometricAuthHelper,
    val
appsFlyerManager: AppsFlyerEventLogger,val deviceManager: DeviceManager,
    val deviceUuidManager: DeviceUuidManager,
) : BaseViewModel(application) {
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
     * newPasswordError is typed String, while the other error subjects hold ValidateModel.
     */
    val newPasswordError = createSubject<String>()
    val newPasswordConfirmationError = createSubject<ValidateModel>()
    val confirmText = createSubject<String>()
    val confirmError = createSubject<ValidateModel>()
    /**
     * captchaText is the only field created with an initial value. The others are created without
     * one.
     */
    val captchaText = createBehaviorSubject("")
    val captchaError = createSubject<ValidateModel>()
    val termsAccepted = createSubject<Boolean>()
    val otpText = createSubject<String>()
    val otpError = createSubject<ValidateModel>()
    val pinText = createSubject<String>()


    /**
     * These carry one-off events: submit, navigation with FingerprintArgs, messages with
     * LineRegisterArgs, dialogs with WebViewParams, and close.
     */
    val submitEvent = createPublishSubject<Unit>()
    val navigationEvent = createPublishSubject<FingerprintArgs>()
    val messageEvent = createPublishSubject<LineRegisterArgs>()

    val dialogEvent = createPublishSubject<WebViewParams>()
    val closeEvent = createPublishSubject<Unit>()


}
