package app.auth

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
import com.evneren.twentyseven9.server.response.Currency
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

/**
 * Requests the auth line. It either opens registration with a per-country mobile hint, or stores
 * the returned session and signals login success.
 */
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
    val lineRegisterArgs: pi.a_2<LineRegisterArgs> = RxExtensions.createSubject()
    val selectedIndex: pi.a_2<Int> = RxExtensions.createSubject()
    val registerFormVisible: pi.a_2<Boolean> = RxExtensions.createSubject()
    val currencyState: pi.a_2<Currency> = RxExtensions.createSubject()
    val usernameState: pi.a_2<String> = RxExtensions.createSubject()
    val passwordState: pi.a_2<String> = RxExtensions.createSubject()
    val emailState: pi.a_2<String> = RxExtensions.createSubject()
    val mobileState: pi.a_2<String> = RxExtensions.createSubject()
    val referralState: pi.a_2<String> = RxExtensions.createSubject()
    val mobileHintState: pi.a_2<String> = RxExtensions.createSubject()
    val usernameValidation: pi.a_2<ValidateModel> = RxExtensions.createSubject()
    val passwordValidation: pi.a_2<ValidateModel> = RxExtensions.createSubject()
    val emailValidation: pi.a_2<ValidateModel> = RxExtensions.createSubject()
    val mobileValidation: pi.a_2<ValidateModel> = RxExtensions.createSubject()
    val referralValidation: pi.a_2<ValidateModel> = RxExtensions.createSubject()
    val loginSuccessEvent: pi.b_2<Unit> = RxExtensions.createPublishSubject()
    val authLineCover: pi.a_2<AuthLineCover> = RxExtensions.createSubject()
    val termsEvent: pi.b_2<WebViewParams> = RxExtensions.createPublishSubject()

    fun requestAuthLine() {
        // The form is hidden first. Only an accepted response without an access token shows it
        // again. The error path here never does.
        registerFormVisible.e(false)
        // Token fields come from lineRegisterArgs at call time. If it holds nothing, they go out
        // as null.
        val params = AuthLineParams(
            lang = sessionManager.getCurrency()?.selectedLanguage,
            cur = sessionManager.getCurrency()?.currency,
            accessToken = lineRegisterArgs.k()?.accessToken,
            idToken = lineRegisterArgs.k()?.idToken,
            expiresIn = lineRegisterArgs.k()?.expiresIn,
            deviceModel = deviceManager.getDeviceModel(),
            osVersion = Build.VERSION.SDK_INT.toString(),
            osPlatform = deviceManager.osPlatform,
            randomCode = deviceUuidManager.getDeviceUuid()
        )
        loadingState.e(LoadingState.LOADING)
        requestApi(
            RetrofitClient.retrofitProvider(ApiService::class.java).authLine(params),
            { response ->
                if (handleResponse(response)) {
                    response.data?.let { 
                        authLineCover.e(it) 
                    }
                    // Each field is written only when present. A null field keeps the previous
                    // value.
                    response.data?.username?.let { 
                        usernameState.e(it) 
                    }
                    response.data?.password?.let { 
                        passwordState.e(it) 
                    }
                    response.data?.lineEmail?.let { 
                        emailState.e(it) 
                    }
                    // Both a null and an empty token mean there is no session yet.
                    if (response.data?.accessToken.isNullOrEmpty()) {
                        // No session yet: show the registration form with a mobile number hint for the currency's country
                        registerFormVisible.e(true)
                        // Any other id, or no currency at all, gets the default hint.
                        val mobileHint = when (sessionManager.getCurrency()?.id) {
                            "sg" -> "9999 9999"
                            "ph" -> "99 9999 9999"
                            "vn" -> "99999 9999"
                            "th" -> "09 9999 9999"
                            "id" -> "0812 999 9999"
                            else -> "019 999 9999"
                        } 
                        mobileHintState.e(mobileHint) 
                    } else {
                        // With no user info these writes are skipped, yet login success still
                        // fires. Missing response fields are written as null.
                        sessionManager.getUserInfo()?.accessToken = response.data?.accessToken
                        sessionManager.getUserInfo()?.currency = response.data?.currency
                        sessionManager.getUserInfo()?.username = response.data?.username
                        // Logged before loginSuccessEvent, so it runs even if the screen closes on
                        // success.
                        appsFlyerManager.logFirstTimeLogin(response.data?.signature)
                        loginSuccessEvent.e(Unit)
                    }
                }
            }, ::handleError
        )
    }
}
