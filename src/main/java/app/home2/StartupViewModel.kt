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
import app.repository.AccountRepository2
import app.ui.OneSignalModel

/**
 * Holds the services the startup screen needs and the streams it exposes. Only networkManager is
 * public; the other services stay private to this model.
 */
internal class StartupViewModel(
    private val application: Application,
    private val mainRepo: AccountRepository2,
    private val sessionManager: SessionManager,
    private val securityPreference: PreferenceStore,
    private val appFlyerPreference: AppFlyerPreference,
    private val sharedPreference: PreferenceStore2,
    private val oneSignalManager: OneSignalManager,
    val networkManager: NetworkChecker,
    private val customBiometricManger: BiometricAuthHelper,
    private val firebasePreference: ApiClient,
    private val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {
    val stringRelay = RxExtensions.createSubject<String>()
    /**
     * Starts holding false, so it has a value before anything is sent.
     */
    val booleanRelay = RxExtensions.createBehaviorSubject<Boolean>(false)
    /**
     * These subjects start with no value; nothing is held until something is sent.
     */
    val booleanRelay2 = RxExtensions.createSubject<Boolean>()
    val booleanRelay3 = RxExtensions.createSubject<Boolean>()
    val booleanRelay4 = RxExtensions.createSubject<Boolean>()
    val booleanRelay5 = RxExtensions.createSubject<Boolean>()
    val booleanRelay6 = RxExtensions.createSubject<Boolean>()
    val statusRelay = RxExtensions.createSubject<OneSignalModel>()
    /**
     * Starts holding false, like booleanRelay.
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
}
