/*
 * Base for dialog fragments that resolves services lazily from the fragment's Koin scope, keeps
 * each RxJava subscription made through observe in a DisposeBag bound to ON_DESTROY, and turns a
 * BaseViewModel's loading and message streams into loader views, window touch blocking and toasts.
 * onCreate creates the bag and records whether Play Services is usable, onDestroy disposes it, and
 * onResume swaps in a fresh bag if the old one is disposed. On resume, three screen classes also
 * show a pending push dialog parsed from OneSignalManager's popupDetails. refreshSubject fires on
 * swipe-to-refresh and reloadSubject from the remote-config callbacks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import android.util.Log
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import app.core.CountryLocaleManager
import app.core.DeviceManager
import app.core.EventSubscribeManager
import app.core.OneSignalManager
import app.core.ResourceHelper
import app.core.ResourceStore
import app.core.SessionManager
import app.dialog.PromotionFragment
import app.dialog.PushBrowserDialogFragment
import app.dialog.PushPopupDialogFragment
import app.dialog.VipWebFragment
import app.home.HomeFragment
import app.util.AttributionCallbacks
import app.util.DialogUtils
import app.util.RxExtensions
import app.util.UiExtensions
import app.util.addToBag
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.twentyseven9.server.remote_config.RemoteConfigHelper
import com.evneren.twentyseven9.server.response.JsonOneSignalAdditionalData
import com.evneren.twentyseven9.util.DisposeBag
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import org.koin.android.ext.android.getKoinScope

abstract class BaseDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // Lazily injected services
    private val sessionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Each lazy resolves its service on the first read of value, by class with no qualifier or
        // parameters, and later reads reuse that instance.
        getKoinScope().get<SessionManager>(SessionManager::class, null, null)
    }
    private val appConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<OneSignalManager>(OneSignalManager::class, null, null)
    }
    private val featureFlagsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<DeviceManager>(DeviceManager::class, null, null)
    }
    val remoteStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<EventSubscribeManager>(EventSubscribeManager::class, null, null)
    }
    /**
     * Returns the same Lazy as remoteStateLazy, so both names share one EventSubscribeManager.
     */
    val eventSubscribeManagerLazy: Lazy<EventSubscribeManager>
        get() = remoteStateLazy
    private val networkStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ResourceHelper>(ResourceHelper::class, null, null)
    }
    private val localeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<CountryLocaleManager>(CountryLocaleManager::class, null, null)
    }
    private val resourceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ResourceStore>(ResourceStore::class, null, null)
    }

    val playServicesApi: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    /**
     * Stays false until onCreate sets it.
     */
    var playServicesAvailable: Boolean = false
    /**
     * Of these subjects, only refreshSubject and reloadSubject get emissions in this class.
     */
    val showSubject = RxExtensions.createPublishSubject<Unit>()
    val hideSubject = RxExtensions.createPublishSubject<Unit>()
    val reloadSubject = RxExtensions.createPublishSubject<Unit>()
    val refreshSubject = RxExtensions.createPublishSubject<Unit>()
    val localCacheSubject = RxExtensions.createPublishSubject<Unit>()
    /**
     * Filled in bindViewModel; stays null if the layout has no lottieSwipeRefreshLayout.
     */
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    /**
     * Reading this before onCreate throws, so observe and its aliases must not be called earlier.
     */
    lateinit var disposeBag: DisposeBag

    /** The loading dialog while it is shown. */
    var dialogArgs: LottieLoadingDialogFragment? = null

    /**
     * Only contentLayout and topLayout are assigned in this class, inside hideLoading.
     */
    var contentLayout: RelativeLayout? = null
    var topLayout: LinearLayout? = null
    var middleLayout: LinearLayout? = null
    var bottomLayout: LinearLayout? = null
    var footerLayout: LinearLayout? = null

    var positiveButton: MaterialButton? = null
    var negativeButton: MaterialButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bag is tied to ON_DESTROY and is also disposed explicitly in onDestroy.
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        // Both must hold: the check returns 0 (success) and DeviceManager does not report Play
        // Services as disabled; a success result with the flag set still gives false.
        playServicesAvailable = playServicesApi.isGooglePlayServicesAvailable(requireContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) ==  0 &&
            featureFlagsLazy.value.isPlayServicesDisabled() == false
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }

    override fun onResume() {
        super.onResume()
        // When isDisposed reports true, a new bag bound to ON_DESTROY replaces it, so later observe calls
        // add to the new one.
        if  (disposeBag.isDisposed) {
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        }
        // Matching uses simple class names, so a subclass of one of these screens has its own name
        // and does not match.
        if  ((this::class.java.simpleName == HomeFragment::class.java.simpleName ||
                this::class.java.simpleName == PromotionFragment::class.java.simpleName) ||
            this::class.java.simpleName == VipWebFragment::class.java.simpleName) {

            // After either dialog is shown the payload is cleared and pendingCount is stepped up.
            val details = appConfigLazy.value.popupDetails
            Gson()?.let { gson ->
                gson.fromJson(details, JsonOneSignalAdditionalData::class.java)?.let { dto ->
                    if (dto.isOpenBrowser == true) {
                        // isOpenBrowser true opens the browser dialog with the title and
                        // browserLink; false or null shows the popup built from the whole parsed
                        // object.
                        UiExtensions.showFragment(
                            PushBrowserDialogFragment.PushBrowserFactory.newInstance(
                                title = dto.title,
                                url = dto.browserLink
                            ), parentFragmentManager
                        )
                        appConfigLazy.value.popupDetails = ""
                        // A null pendingCount stays null; otherwise it grows by one, for example 2
                        // becomes 3.
                        appConfigLazy.value.pendingCount =
                            appConfigLazy.value.pendingCount?.let { count -> count + 1 }
                    } else {
                        UiExtensions.showFragment(
                            PushPopupDialogFragment.PushPopupFactory.newInstance(dto), parentFragmentManager
                        )
                        appConfigLazy.value.popupDetails = ""
                        appConfigLazy.value.pendingCount =
                            appConfigLazy.value.pendingCount?.let { count -> count + 1 }
                    }
                }
            }
        }
    }

    // Blocks touches on the activity window while false, restores them while true
    fun setFullscreen(fullscreen: Boolean) {
        if  (!fullscreen) {
            // The mask argument limits the change to FLAG_NOT_TOUCHABLE, leaving the window's
            // other flags alone.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    // The loading helpers set touch through this property.
    var fullscreen: Boolean = true
        /**
         * The JVM name keeps this setter from clashing with the setFullscreen(Boolean) function
         * above, which has the same signature.
         */
        @JvmName("fullscreenValue") set(value) {
            field = value
            setFullscreen(value)
        }

    override fun onDestroyView() {
        // Restores touches before the view goes away, so a dialog closed mid-load does not leave
        // the activity window ignoring input.
        setFullscreen(true)
        super.onDestroyView()
    }

    /**
     * Android requires requestFeature to run before the window's content is set, so call this
     * before the dialog view is installed; the dialog also ignores back presses and outside taps.
     */
    fun setupDialogWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, asking DialogUtils to size the dialog to 85 percent width.
        DialogUtils.setWidthPercent(
            fragment = this,
            percentage = 85
        )
    }

    /**
     * Needs the view to exist for the swipe layout lookup; each call adds a new set of
     * subscriptions, so binding twice shows every toast twice.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        swipeRefreshLayout = view?.findViewById(R.id.lottieSwipeRefreshLayout)
        swipeRefreshLayout?.setOnRefreshListener {
            refreshSubject.onNext(Unit)
        }

        with(viewModel) {
            // While loadState is LOADING, touches on the activity window are blocked.
            observe(loadState) { show ->
                if (show != LoadingState.LOADING) swipeRefreshLayout?.isRefreshing = false
                // Any state other than LOADING stops the refresh spinner first; DISPLAY_LOADING
                // then posts ConnectionStateAction with 1, LOADING with 0, and every other state
                // calls hideLoading.
                when (show) {
                    LoadingState.LOADING -> requireActivity().runOnUiThread(ConnectionStateAction(this@BaseDialogFragment, 0))
                    LoadingState.DISPLAY_LOADING -> requireActivity().runOnUiThread(ConnectionStateAction(this@BaseDialogFragment, 1))
                    else -> requireActivity().runOnUiThread { hideLoading() }
                }
            }
            // observe adds no scheduler, so each message stream shows one short toast per emission
            // on whichever thread emits.
            observe(errorMessage) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }

            observe(errorMessageId) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }

            observe(successMessage) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }

            observe(messageId) { messageId ->
                Toast.makeText(requireContext(), messageId, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Alias of bindViewModel.
     */
    fun registerViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)

    /** Dismisses the loading dialog, hides the inline loader and lets touches through again. */
    fun hideLoading() {
        // Views are looked up on each call, so this works even if bindViewModel never ran; missing
        // views are skipped through null.
        contentLayout = view?.findViewById(R.id.connectionRootLayout)
        topLayout = view?.findViewById(R.id.loadingLayout)
        dialogArgs?.dismiss()
        dialogArgs = null
        contentLayout?.visibility = View.GONE
        topLayout?.visibility = View.GONE
        // Goes through the property setter, which clears FLAG_NOT_TOUCHABLE.
        fullscreen = true
    }

    /**
     * reloadSubject emits on success only when clearCache is true and on failure only when
     * fetchRemote is true; with both defaults false nothing is emitted.
     */
    fun setupFirebaseConfig(clearCache: Boolean = false,
                            fetchRemote: Boolean = false) {
        RemoteConfigHelper.setupFirebaseAppConfig(object : AttributionCallbacks {
            override fun onSuccess() {
                if  (clearCache) {
                    reloadSubject.onNext(Unit)
                }
            }

            override fun onFailure() {
                if  (fetchRemote) {
                    reloadSubject.onNext(Unit)
                }
            }
        })
    }

    /**
     * Wraps method in a LambdaObserver that logs errors under the class's simple name and ignores
     * completion; an error still ends the subscription, and the observer is added to disposeBag so
     * it is disposed with the fragment.
     */
    fun <T: Any> Observable<T>.observe(
        method: Consumer<in T>,
    ) {
        val observer = LambdaObserver(
            method,
            Consumer<Throwable> {
                Log.e(this@BaseDialogFragment.javaClass.simpleName, it.message, it)
            },
            Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        this.subscribe(observer)
        observer.addToBag(disposeBag)
    }

    /**
     * The JVM name avoids a clash with the extension observe, which compiles to the same parameter
     * list.
     */
    @JvmName("observeStream")
    fun <T : Any> observe(observable: Observable<T>, method: Consumer<in T>) = observable.observe(method)

    /**
     * Same as observe; the infix bindTo below is another spelling.
     */
    fun <T : Any> bindOutput(observable: Observable<T>, method: Consumer<in T>) = observable.observe(method)

    infix fun <T : Any> Observable<T>.bindTo(method: Consumer<in T>) = observe(method)

    /**
     * networkState and resourceHelper return the same ResourceHelper instance.
     */
    val networkState: ResourceHelper
        get() = networkStateLazy.value

    val resourceHelper: ResourceHelper
        get() = networkStateLazy.value

    /**
     * Empty callbacks for callers that need an AttributionCallbacks but ignore the result;
     * NoOpViewCallbacksSecond does the same.
     */
    class NoOpViewCallbacks : AttributionCallbacks {
        override fun onSuccess() {

        }

        override fun onFailure() {

        }
    }

    class NoOpViewCallbacksSecond : AttributionCallbacks {
        override fun onSuccess() {

        }

        override fun onFailure() {

        }
    }

    /**
     * Overrides onAttributionReady and onAttributionClosed with empty bodies.
     */
    class EmptyDialogCallback : AttributionCallbacks {
        override fun onAttributionReady() {
        }

        override fun onAttributionClosed() {
        }
    }
}
