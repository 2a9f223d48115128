/*
 * Holds the log-in screen's state as reactive subjects and starts the log-in request. The screen
 * writes field values and validation results into subjects and reads them back. One-shot outcomes
 * go out through publish subjects, and a few of these are also reachable under a second name.
 * login takes the currency and language from the session, raises loading, and hands the call to
 * requestApi with a success handler and an error forwarder.
 */
package app.auth

import android.app.Application
import app.core.ApiClient
import app.core.AppsFlyerEventLogger
import app.core.BiometricAuthHelper
import app.core.CryptoHelper
import app.core.DeviceManager
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import app.util.ValidateModel
import app.preference.AppFlyerPreference
import app.preference.PreferenceStore
import app.repository.AuthRepository
import app.auth.model.FingerprintArgs
import app.model.LineRegisterArgs
import com.evneren.twentyseven9.server.body.LoginParams
import com.evneren.twentyseven9.server.response.Currency
import org.koin.core.component.inject
/**
 * appFlyerPreference has no val, so it exists only during construction and is not kept as a
 * property.
 */
class LoginViewModel(application: Application,
val repository: AuthRepository,
val sessionManager: SessionManager,
val securityPreference: PreferenceStore,
val keyStoreSecurityManager: ApiClient,
val customBiometricManager: BiometricAuthHelper,
val deviceManager: DeviceManager,
val deviceUuidManager: DeviceUuidManager, val
    appsFlyerManager: AppsFlyerEventLogger, appFlyerPreference : AppFlyerPreference,) : BaseViewModel(application) {


    val emailText = createSubject<String>()
    /**
     * A second name for emailText, so reads and writes under either name hit the same subject.
     */
    val usernameSubject get() = emailText
    val currencyData = createSubject<Currency>()
    val loginEnabled = createSubject<Boolean>()
    val passwordText = createSubject<String>()
    val passwordError = createSubject<ValidateModel>()
    val pinText = createSubject<String>()
    val referralText = createSubject<String>()
    val referralError = createSubject<ValidateModel>()

    val emailError = createSubject<String>()
    val emailValid = createSubject<Boolean>()


    val emailFocusEvent = createPublishSubject<Boolean>()
    val loadingDismissEvent = createPublishSubject<Unit>()
    val currencyEvent = createPublishSubject<FingerprintArgs>()
    val navigateEvent = createPublishSubject<Unit>()
    val errorEvent = createPublishSubject<LineRegisterArgs>()
    val showDialogEvent = createPublishSubject<Unit>()

    /**
     * Koin's inject() is lazy, so the helper is resolved on first access rather than at
     * construction.
     */
    val signatureManager: CryptoHelper by inject()
    /**
     * Seeded with false.
     */
    val rememberMe = createBehaviorSubject(false)
    /**
     * The same subject as currencyEvent and navigateEvent, under the names other code uses.
     */
    val enableFingerprintEvent get() = currencyEvent
    val loginSuccessEvent get() = navigateEvent

    fun login(email:String,password:String,pin:ActionKind) {
        val params = LoginParams()
        // getCurrency() is read once per field. When it returns null, cur and lang both stay null
        // and the request is still sent.
        params.cur = sessionManager.getCurrency()?.currency
        params.lang = sessionManager.getCurrency()?.selectedLanguage
        params.username = email
        params.password = password
        // Loading is raised before requestApi, so the screen shows it while the call runs.
        loadState.onNext(LoadingState.DISPLAY_LOADING)
        // The success handler gets this view model, the pin argument and the typed email and
        // password, so it can act on the credentials after the server accepts them.
        requestApi(
            api = repository.login(params),
            onSuccess = LoginResultHandler(this,pin,password,email),
            onError = ErrorForwarder(this),
        )
    }
}
