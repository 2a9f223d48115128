/*
 * Backs the settings screen with one subject for each row state and each event. Most fields have
 * generic names and get their roles through getters. Several getters resolve to the same subject,
 * so a value pushed under one name appears under all of them. setupInput binds the screen's click
 * streams and screenLoad to handler objects or inline consumers, and most of these turn a click
 * into an event subject for the screen.
 */
package app.home2

import android.app.Application
import app.core.BiometricAuthHelper
import app.core.EventSubscribeManager
import app.core.NetworkChecker
import app.core.OneSignalManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.util.RxExtensions
import app.preference.AppFlyerPreference
import app.core.ApiClient
import app.preference.PreferenceStore
import app.preference.PreferenceStore2
import com.evneren.twentyseven9.server.response.AppVersionCover
import app.repository.AccountRepository
import app.main.nav.SettingEvents
import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.ui.OneSignalModel

/**
 * The settings screen: its services, the state of each row and the events the rows raise.
 */
class StartupViewModel(
    application: Application,
    val repository: AccountRepository,
    val sessionManager: SessionManager,
    val preferenceStore: PreferenceStore,
    private val appFlyerPreference: AppFlyerPreference,
    val preferenceManager: PreferenceStore2,
    val pushNotificationManager: OneSignalManager,
    val networkManager: NetworkChecker,
    val biometricHelper: BiometricAuthHelper,
    private val firebasePreference: ApiClient,
    private val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {
    /**
     * Generic subjects; the getters below give each one its role, so trace those getters before
     * you reuse a subject.
     */
    val stringRelay = RxExtensions.createSubject<String>()
    /**
     * Starts false, so isLoggedIn and privacyModeState read false until something sets them.
     */
    val booleanRelay = RxExtensions.createBehaviorSubject<Boolean>(false)
    val booleanRelay2 = RxExtensions.createSubject<Boolean>()
    val booleanRelay3 = RxExtensions.createSubject<Boolean>()
    val booleanRelay4 = RxExtensions.createSubject<Boolean>()
    val booleanRelay5 = RxExtensions.createSubject<Boolean>()
    val booleanRelay6 = RxExtensions.createSubject<Boolean>()
    val statusRelay = RxExtensions.createSubject<OneSignalModel>()
    /**
     * Starts false, so oneSignalReady reads false until something sets it.
     */
    val booleanRelay7 = RxExtensions.createBehaviorSubject<Boolean>(false)
    val unitSubject = RxExtensions.createPublishSubject<Unit>()
    val appVersionSubject = RxExtensions.createPublishSubject<AppVersionCover>()
    val unitSubject2 = RxExtensions.createPublishSubject<Unit>()
    val unitSubject3 = RxExtensions.createPublishSubject<Unit>()
    val booleanSubject = RxExtensions.createPublishSubject<Boolean>()
    val unitSubject4 = RxExtensions.createPublishSubject<Unit>()
    val unitSubject5 = RxExtensions.createPublishSubject<Unit>()
    val unitSubject6 = RxExtensions.createPublishSubject<Unit>()
    val booleanSubject2 = RxExtensions.createPublishSubject<Boolean>()

    val context: Context get() = getApplication()
    val preferences: PreferenceStore2 get() = preferenceManager
    val connectivity: NetworkChecker get() = networkManager

    val appVersion get() = stringRelay
    val isLoggedIn get() = booleanRelay
    val isFingerprintAvailable get() = booleanRelay2
    val isLogoutVisible get() = booleanRelay3
    val isFingerprintSaved get() = booleanRelay4
    /**
     * The same subject as isFingerprintSaved, booleanRelay4.
     */
    val fingerprintEnabled get() = booleanRelay4
    val isCustomNameAndIcon get() = booleanRelay5
    val isPushNotificationEnabled get() = booleanRelay6
    val oneSignalReady get() = booleanRelay7
    val oneSignalStatus get() = statusRelay
    val appVersionCover get() = appVersionSubject

    val oneSignalNotInitializedEvent get() = unitSubject
    val clickEvent get() = unitSubject2
    val nameSavedEvent get() = unitSubject3
    val openFingerprintSetupEvent get() = unitSubject4
    val toggleEvent get() = booleanSubject
    val pushEnabledEvent get() = unitSubject5
    /**
     * Resolves to booleanRelay6, as actionState below also does.
     */
    val promoEnabled get() = isPushNotificationEnabled
    val privacyModeEvent get() = unitSubject6
    val clearCacheConfirmEvent = RxExtensions.createPublishSubject<Unit>()
    val clearCacheState = RxExtensions.createPublishSubject<Unit>()
    val iconChangeEvent = RxExtensions.createPublishSubject<Boolean>()
    val requestedPushState = RxExtensions.createPublishSubject<Boolean>()
    val pushOffConfirmEvent = RxExtensions.createPublishSubject<Unit>()
    val pushNotificationState = RxExtensions.createPublishSubject<Boolean>()

    // The names SettingActivity reads, each the stream its handler takes.
    val dialogState get() = iconChangeEvent
    val notificationEvent get() = requestedPushState
    /**
     * Resolves to unitSubject4 through openFingerprintSetupEvent.
     */
    val pushNotificationEvent get() = openFingerprintSetupEvent
    /**
     * Resolves to pushOffConfirmEvent, which fires when the push row is clicked while
     * notifications are on.
     */
    val versionUpdateState get() = pushOffConfirmEvent
    val versionUpdateEvent get() = appVersionCover
    val clearCacheEvent get() = clearCacheConfirmEvent
    /**
     * Resolves to privacyModeEvent, which both privacy-mode click streams raise.
     */
    val iconEvent get() = privacyModeEvent
    /**
     * Resolves to unitSubject through oneSignalNotInitializedEvent.
     */
    val iconState get() = oneSignalNotInitializedEvent
    /**
     * Resolves to stringRelay, the app version text.
     */
    val appActionEvent get() = appVersion
    val biometricState get() = fingerprintEnabled
    /**
     * Resolves to booleanRelay, the logged-in flag, which starts false.
     */
    val privacyModeState get() = isLoggedIn
    /**
     * Resolves to booleanRelay2, the fingerprint availability flag.
     */
    val notificationState get() = isFingerprintAvailable
    val actionState get() = isPushNotificationEnabled

    /**
     * Wires the rows: fingerprint, push, privacy info, update check and clear cache; the screen
     * load fills every row's state.
     */
    fun setupInput(input: SettingEvents, screenLoad: Observable<Unit>) {
        // Runs before any bindInput call, so disposeBag holds the screen's bag before the streams
        // are bound.
        disposeBag.onNext(input.disposeBag())
        bindInput(screenLoad, PreferenceObserver(this, 0))
        bindInput(input.biometricClicks(), FingerprintToggleConsumer(this, 0))
        // Maps each click to the opposite of the current push state, with an unset state counted
        // as off. If push is off, the click gives true and asks to enable it; if push is on, it
        // gives false and asks for confirmation to turn it off.
        bindInput(input.pushNotificationClicks().map { !(isPushNotificationEnabled.value ?: false) }, Consumer {
            if (it) requestedPushState.onNext(true) else pushOffConfirmEvent.onNext(Unit)
        })
        // The row and its image both raise the same privacy-mode event.
        bindInput(input.privacyModeLayoutClicks(), Consumer { privacyModeEvent.onNext(Unit) })
        bindInput(input.privacyModeImageClicks(), Consumer { privacyModeEvent.onNext(Unit) })
        bindInput(input.versionUpdateClicks(), ActionClick(this, 2))
        bindInput(input.clearCacheClicks(), Consumer { clearCacheConfirmEvent.onNext(Unit) })
        // The icon row offers the other icon: true asks for the default one.
        bindInput(input.appIconClicks(), Consumer { iconChangeEvent.onNext(isCustomNameAndIcon.value ?: false) })
        // Binds this view model's own pushNotificationState subject as an input, so every value
        // pushed into it goes to ActionClick 0.
        bindInput(pushNotificationState, ActionClick(this, 0))
        bindInput(eventSubscribeManager.events, ProfileUpdateConsumer(this, 0))
    }
}
