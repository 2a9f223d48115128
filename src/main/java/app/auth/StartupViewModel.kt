/*
 * Runs app start-up: it asks for the app key, loads the app version and master data, and announces
 * which screen to open next. bindInputs must be called first; it subscribes view click streams and
 * the event manager's eventSubject to observers. initialize sends the key request through
 * EventSubscribeManager. fetchAppVersion and fetchMasterData each show loading, call ApiService2
 * and send failures to handleError. Results leave through subjects: version data on
 * versionSubject, and after master data either otpSentSubject or otpVerifiedSubject, depending on
 * whether a currency is stored in the session.
 */
package app.auth

import android.app.Application
import app.util.emit
import app.api.ApiService2
import app.core.DeviceManager
import app.core.DeviceUuidManager
import app.core.ActionRequest
import app.core.EventSubscribeManager
import app.core.EventType
import app.core.SessionManager
import app.dispatch.CallbackDispatcher
import app.repository.AuthRepository
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.ui.ActionDispatcher
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.RxExtensions
import app.util.StringUtils
import com.evneren.twentyseven9.server.response.AppVersionCover
import com.evneren.twentyseven9.server.response.JsonGetKey
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class StartupViewModel(
    application: Application,
    val repository: AuthRepository,
    val sessionManager: SessionManager,
    val deviceManager: DeviceManager,
    val eventSubscribeManager: EventSubscribeManager,
    val deviceUuidManager: DeviceUuidManager
) : BaseViewModel(application) {

    val nameSubject = RxExtensions.createSubject<String>()
    /**
     * This is a publish subject, so only subscribers present when a key reply arrives receive it.
     */
    val keySubject = RxExtensions.createPublishSubject<JsonGetKey>()
    val versionSubject = RxExtensions.createSubject<AppVersionCover>()
    val otpSentSubject = RxExtensions.createPublishSubject<Unit>()
    val otpVerifiedSubject = RxExtensions.createPublishSubject<Unit>()
    val loadingSubject = RxExtensions.createBehaviorSubject<Boolean>(false)

    // The names the launcher screen reads these streams by.
    val versionInfo get() = nameSubject
    /**
     * This fires once master data is stored and a currency is already in the session.
     */
    val openHomeEvent get() = otpVerifiedSubject
    /**
     * This fires once master data is stored and the session has no currency yet.
     */
    val openLoginEvent get() = otpSentSubject
    /**
     * This carries the version data that fetchAppVersion receives.
     */
    val forceUpdateEvent get() = versionSubject
    val permissionEvent get() = keySubject

    fun bindInputs(input: ViewInputs) {
        // A DisposeBag from the view is pushed into disposeBag; when it is null, nothing is
        // pushed.
        input.disposeBag?.let { disposeBag.emit(it) }

        subscribeAndConsume(input.loadClicks, AppConfigObserver(this, 0))
        subscribeAndConsume(input.retryClicks, CallbackDispatcher(19, this))
        subscribeAndConsume(input.termsClicks, ActionDispatcher(15, this))

        // Start-up events, such as the reply to the key request, arrive here and go to
        // AppConfigObserver with selector 1.
        subscribeAndConsume(eventSubscribeManager.eventSubject, AppConfigObserver(this, 1))
    }

    /** Asks for the app key; its reply continues the start-up. */
    fun initialize() {
        eventSubscribeManager.sendEvent(ActionRequest(EventType.API_GET_APP_KEY_IN))
    }

    fun onMaintenanceDialogHidden() {
        // Hiding the maintenance dialog restarts start-up from the key request.
        initialize()
    }

    fun fetchAppVersion() {

        // Both values are null when the session holds no currency.
        val currency = sessionManager.getCurrency()?.currency
        val language = sessionManager.getCurrency()?.selectedLanguage

        loadState.emit(LoadingState.DISPLAY_LOADING)

        // The platform and app version are passed as fixed strings, together with the session's
        // currency and language.
        requestApi(
            RetrofitClient.retrofitProvider(ApiService2::class.java).getAppVersion(
                currency, language, "android", "1.3.0"
            ),
            {
                if (handleResponse(it)) {
                    // Version data is emitted only when handleResponse accepts the reply and data
                    // is non-null.
                    it.data?.let(versionSubject::emit)
                }
            },
            ::handleError
        )
    }

    fun fetchMasterData() {
        loadState.emit(LoadingState.DISPLAY_LOADING)

        // StringUtils.orDefault supplies "en" as the default for the session language.
        val language = StringUtils.orDefault(sessionManager.getCurrency()?.selectedLanguage, "en")
        val uuid = deviceUuidManager.getUuid()

        requestApi(
            RetrofitClient.retrofitProvider(ApiService2::class.java).getMasterData(language, uuid),
            {
                if (handleResponse(it)) {
                    // Master data is stored before the navigation event is emitted, so the next
                    // screen can read it.
                    sessionManager.setMasterData(it.data)
                    // The subject is chosen first and then sent one Unit; e.g. a first launch with
                    // no stored currency emits on otpSentSubject, which is exposed as
                    // openLoginEvent.
                    if (sessionManager.getCurrency() == null) {
                        otpSentSubject
                    } else {
                        otpVerifiedSubject
                    }.emit(Unit)
                }
            },
            ::handleError
        )
    }

    /**
     * These are the view streams that bindInputs subscribes to.
     */
    interface ViewInputs {
        val disposeBag: DisposeBag?
        val loadClicks: Observable<Unit>
        val resendClicks: Observable<Unit>
        /**
         * A retry carries a JsonGetKey value, which goes to CallbackDispatcher with selector 19.
         */
        val retryClicks: Observable<JsonGetKey>
        val termsClicks: Observable<Unit>
        val submitClicks: Observable<Unit>
    }
}
