/*
 * Drives a login-or-register screen through one call to the authLine endpoint, built from the
 * session currency, device data and the tokens held in lineRegisterArgs. The reply's fields are
 * spread over BehaviorSubjects that the screen reads. A reply with no access token opens the
 * registration form with a mobile number hint, and one with a token is stored on the session user
 * and ends in loginSuccessEvent. Event-sink and handler classes in this package write into these
 * subjects and call requestAuthLine again, so the subjects are the state they all share.
 */
package app.auth

import io.reactivex.rxjava3.subjects.PublishSubject

import io.reactivex.rxjava3.subjects.BehaviorSubject

import android.app.Application
import android.os.Build
import app.api.ApiService
import app.core.AppsFlyerEventLogger
import app.core.CryptoHelper
import app.core.DeviceManager
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.model.LineRegisterArgs
import app.preference.AppFlyerPreference
import app.repository.AuthRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.WebViewParams
import app.util.RxExtensions
import app.util.ValidateModel
import com.evneren.twentyseven9.server.body.AuthLineParams
import com.evneren.twentyseven9.server.response.AuthLineCover
import com.evneren.twentyseven9.server.response.JsonAuthLine
import com.evneren.twentyseven9.server.response.Currency
import com.evneren.twentyseven9.server.response.UserCover
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class AuthLineViewModel(
    application: Application,
    val repository: AuthRepository,
    val sessionManager: SessionManager,
    val deviceManager: DeviceManager,
    val signatureManager: CryptoHelper,
    val deviceUuidManager: DeviceUuidManager,
    val appsFlyerManager: AppsFlyerEventLogger,
    appFlyerPreference: AppFlyerPreference
) : BaseViewModel(application) {
    /**
     * Read with .value when a request is built, so if nothing has been pushed yet the access
     * token, id token and expiry go out as null.
     */
    val lineRegisterArgs: BehaviorSubject<LineRegisterArgs> = RxExtensions.createSubject()
    val selectedIndex: BehaviorSubject<Int> = RxExtensions.createSubject()
    /**
     * Set false at the start of every request and true only after a handled reply that carries no
     * access token.
     */
    val registerFormVisible: BehaviorSubject<Boolean> = RxExtensions.createSubject()
    val currencyState: BehaviorSubject<Currency> = RxExtensions.createSubject()
    val usernameState: BehaviorSubject<String> = RxExtensions.createSubject()
    val passwordState: BehaviorSubject<String> = RxExtensions.createSubject()
    val emailState: BehaviorSubject<String> = RxExtensions.createSubject()
    val mobileState: BehaviorSubject<String> = RxExtensions.createSubject()
    val referralState: BehaviorSubject<String> = RxExtensions.createSubject()
    val mobileHintState: BehaviorSubject<String> = RxExtensions.createSubject()
    val usernameValidation: BehaviorSubject<ValidateModel> = RxExtensions.createSubject()
    val emailValidation: BehaviorSubject<ValidateModel> = RxExtensions.createSubject()
    val mobileValidation: BehaviorSubject<ValidateModel> = RxExtensions.createSubject()
    val referralValidation: BehaviorSubject<ValidateModel> = RxExtensions.createSubject()
    /**
     * A PublishSubject, so only current subscribers see it; it fires after the token is saved here
     * and after registration in RegisterResponseHandler.
     */
    val loginSuccessEvent: PublishSubject<Unit> = RxExtensions.createPublishSubject()
    val authLineCover: BehaviorSubject<AuthLineCover> = RxExtensions.createSubject()
    /**
     * Carries the terms page URL from the session's home cover with its title resource;
     * EmailEventSink with type 0 fills it.
     */
    val termsEvent: PublishSubject<WebViewParams> = RxExtensions.createPublishSubject()
    val passwordValidation: BehaviorSubject<ValidateModel> = RxExtensions.createSubject()
    val emailHint: BehaviorSubject<String> = RxExtensions.createSubject()
    val titleState: BehaviorSubject<Int> = RxExtensions.createSubject()

    // One value under the names the handlers and the screen read it by.
    val authLineData get() = authLineCover
    val tokenState get() = lineRegisterArgs
    val mobileHint get() = mobileHintState
    val completedEvent get() = loginSuccessEvent
    val randomCodeManager get() = deviceUuidManager

    /**
     * Same request as the retry path in the event sinks; there is no separate first-load logic.
     */
    fun loadData() = requestAuthLine()

    fun requestAuthLine() {
        registerFormVisible.onNext(false)
        // A null session currency leaves language and currency null; the OS version is the numeric
        // SDK level as a string, e.g. "33".
        val params = AuthLineParams(
            lang = sessionManager.getCurrency()?.selectedLanguage,
            cur = sessionManager.getCurrency()?.currency,
            accessToken = lineRegisterArgs.value?.accessToken,
            idToken = lineRegisterArgs.value?.idToken,
            expiresIn = lineRegisterArgs.value?.expiresIn,
            deviceModel = deviceManager.getDeviceModel(),
            osVersion = Build.VERSION.SDK_INT.toString(),
            osPlatform = deviceManager.osPlatform,
            randomCode = deviceUuidManager.getDeviceUuid()
        )
        // Loading is signalled before the call is handed to requestApi, and failures go to
        // handleError.
        loadingState.onNext(LoadingState.LOADING)
        requestApi(
            RetrofitClient.retrofitProvider(ApiService::class.java).authLine(params),
            { response: JsonAuthLine ->
                if (handleResponse(response)) {
                    // Each field is pushed only when non-null, so a missing field leaves the
                    // subject's earlier value in place.
                    response.data?.let { 
                        authLineCover.onNext(it) 
                    }
                    response.data?.username?.let { 
                        usernameState.onNext(it) 
                    }
                    response.data?.password?.let { 
                        passwordState.onNext(it) 
                    }
                    response.data?.lineEmail?.let { 
                        emailState.onNext(it) 
                    }
                    // A null and an empty access token both count as no session.
                    if (response.data?.accessToken.isNullOrEmpty()) {
                        // No session yet: show the registration form with a mobile number hint for the currency's country
                        registerFormVisible.onNext(true)
                        // Chosen by the currency id: e.g. id "ph" gives "99 9999 9999", and a null
                        // or unlisted id falls to "019 999 9999".
                        val mobileHint = when (sessionManager.getCurrency()?.id) {
                            "sg" -> "9999 9999"
                            "ph" -> "99 9999 9999"
                            "vn" -> "99999 9999"
                            "th" -> "09 9999 9999"
                            "id" -> "0812 999 9999"
                            else -> "019 999 9999"
                        } 
                        mobileHintState.onNext(mobileHint) 
                    } else {
                        // The session user (a new one when logged out) gets the token, currency
                        // and user name, and is saved. Missing response fields are written as null.
                        sessionManager.saveUserInfo(sessionManager.getUserInfo() ?: UserCover())
                        sessionManager.getUserInfo()?.accessToken = response.data?.accessToken
                        sessionManager.getUserInfo()?.currency = response.data?.currency
                        sessionManager.getUserInfo()?.username = response.data?.username
                        sessionManager.saveUserInfo(sessionManager.getUserInfo())
                        // The analytics call gets the reply's signature, null if absent, and is
                        // made before loginSuccessEvent is emitted.
                        appsFlyerManager.logFirstTimeLogin(response.data?.signature)
                        loginSuccessEvent.onNext(Unit)
                    }
                }
            }, ::handleError
        )
    }
}
