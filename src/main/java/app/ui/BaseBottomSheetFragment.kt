/*
 * Shared base for bottom sheets: bindViewModel sends a BaseViewModel's load states to state
 * runnables on the UI thread, its errors to a mode-0 DialogOrMessageRunnable alert and its success
 * messages to toasts. Every subscription goes through subscribeTo into disposeBag, which onCreate
 * creates, onResume replaces once disposed and onDestroy disposes, so binding must come after
 * onCreate and after the view exists. The retry handlers either fetch remote config first, when
 * Play services are available and the device is not rooted, or emit their signal at once. On each
 * resume, home, promotion and VIP web sheets also show a stored push popup once.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import android.util.Log
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import app.core.DeviceManager
import app.core.EventSubscribeManager
import app.core.OneSignalManager
import app.core.ResourceHelper
import app.dialog.PromotionFragment
import app.dialog.PushBrowserDialogFragment
import app.dialog.PushPopupDialogFragment
import app.dialog.VipWebFragment
import app.home.HomeFragment
import app.util.addTo
import app.util.createPublishSubject
import app.util.showSelf
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.twentyseven9.server.remote_config.RemoteConfigHelper
import com.evneren.twentyseven9.server.response.JsonOneSignalAdditionalData
import com.evneren.twentyseven9.util.DisposeBag
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.getKoinScope

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Resolved from the Koin scope on first read and then cached; sessionManager below returns
     * this same instance, so both names reach one object.
     */
    val sessionStore: OneSignalManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<OneSignalManager>(OneSignalManager::class)
    }

    val sessionManager: OneSignalManager
        get() = sessionStore

    /**
     * Read only in onResume, where isRooted() decides part of isServicesAvailable.
     */
    private val networkChecker: DeviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<DeviceManager>(DeviceManager::class)
    }

    private val eventSubscriber: EventSubscribeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<EventSubscribeManager>(EventSubscribeManager::class)
    }

    val preferences: ResourceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ResourceHelper>(ResourceHelper::class)
    }

    /**
     * Nothing in this class subscribes to these: closeSignal, refreshSignal and loginSignal are
     * emitted by the retry handlers and setupRemoteConfig, and logoutSignal by pull-to-refresh in
     * bindViewModel.
     */
    val closeSignal = createPublishSubject<Unit>()
    val refreshSignal = createPublishSubject<Unit>()
    val loginSignal = createPublishSubject<Unit>()
    val logoutSignal = createPublishSubject<Unit>()

    private val onMessageReceived = createPublishSubject<String>()

    /** google api availability */
    val googleApi: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    /**
     * Recomputed on every onResume; until the first resume it stays false, so the retry handlers
     * emit their signals directly instead of fetching remote config.
     */
    var isServicesAvailable: Boolean = false

    /**
     * Assigned in onCreate and replaced in onResume once disposed; subscribeTo adds to it, so
     * subscribing before onCreate fails on the uninitialized lateinit.
     */
    lateinit var disposeBag: DisposeBag

    /** The loading dialog while it is shown. */
    var navigator: LottieLoadingDialogFragment? = null
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null

    // The state layouts of the current view, looked up by the state runnables: contentLayout holds
    // loadingLayout, footerLayout emptyLayout, progressLayout failLayout and emptyLayout
    // noInternetLayout.
    var parentLayout: RelativeLayout? = null
    var loadingLayout: LinearLayout? = null
    var emptyLayout: LinearLayout? = null
    var errorLayout: LinearLayout? = null
    var noConnectionLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null
    var reloadButton: MaterialButton? = null
    /**
     * Each property delegated with by ::other reads and writes that other field, so
     * rootLayout/parentLayout, contentLayout/loadingLayout, progressLayout/errorLayout,
     * primaryButton/retryButton and secondaryButton/reloadButton are two names for one value each;
     * footerLayout is separate.
     */
    var rootLayout: RelativeLayout? by ::parentLayout
    var contentLayout: LinearLayout? by ::loadingLayout
    var footerLayout: LinearLayout? = null
    var progressLayout: LinearLayout? by ::errorLayout
    var primaryButton: MaterialButton? by ::retryButton
    var secondaryButton: MaterialButton? by ::reloadButton

    /** blocks touches on the activity window while disabled */
    fun setScreenSecure(isEnabled: Boolean) {
        // A false argument leaves the whole activity window untouchable until a later call with
        // true clears the flag.
        if (!isEnabled) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)

        if (activity != null) {
            requireActivity().isFinishing
        }

    }

    /** Sets the sheet's style before its dialog is created. */
    fun setupBottomSheet() {
        setStyle(DialogFragment.STYLE_NORMAL, com.google.android.material.R.style.Theme_MaterialComponents_Light_BottomSheetDialog)
    }

    /**
     * Shows the view model's loading state on the state layouts, its errors in an alert and its
     * success messages in a toast.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        // Looks the layout up in the fragment's view, so this must run once the view exists; when
        // view is null or lacks the id, the null checks skip swipe handling.
        swipeRefreshLayout = view?.findViewById(R.id.lottieSwipeRefreshLayout)
        swipeRefreshLayout?.setOnRefreshListener {
            logoutSignal.onNext(Unit)
        }

        viewModel.loadState.subscribeTo { state ->
            if (state != LoadingState.LOADING) swipeRefreshLayout?.isRefreshing = false
            // Each state picks a runnable class and a mode number, e.g. EMPTY gives
            // StateUpdateRunnable with 1 and an unlisted state ViewStateRunnable with 0;
            // runOnUiThread then runs it on the main thread whichever thread emitted.
            val runnable = when (state) {
                LoadingState.DISPLAY_LOADING -> StateUpdateRunnable(this, 0)
                LoadingState.EMPTY -> StateUpdateRunnable(this, 1)
                LoadingState.FAIL -> ViewStateRunnable(this, 1)
                LoadingState.LOADING -> FragmentStateRunnable(this, 0)
                LoadingState.NO_INTERNET -> FragmentStateRunnable(this, 1)
                else -> ViewStateRunnable(this, 0)
            }
            requireActivity().runOnUiThread(runnable)
        }
        // Both error streams end in a mode-0 DialogOrMessageRunnable, which shows a
        // CommonDialogFragment alert with only an OK button; a resource id is resolved with
        // getString first.
        viewModel.errorMessage.subscribeTo { requireActivity().runOnUiThread(DialogOrMessageRunnable(this, it, 0)) }
        viewModel.errorMessageId.subscribeTo {
            requireActivity().runOnUiThread(DialogOrMessageRunnable(this, getString(it), 0))
        }
        // Success messages skip the alert and go to showToast, which already moves to the UI
        // thread itself.
        viewModel.successMessage.subscribeTo { showToast(it) }
        viewModel.messageId.subscribeTo { showToast(getString(it)) }
    }

    fun setupViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)

    /** Null or empty messages are dropped. */
    fun showToast(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            requireActivity().runOnUiThread {
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The retry button of the fail layout. */
    fun onClickRetry() {
        // With Play services available the retry re-fetches remote config and refreshSignal fires
        // only after that fetch succeeds; otherwise refreshSignal fires at once.
        if (isServicesAvailable) setupRemoteConfig(suppressException = true) else refreshSignal.onNext(Unit)
    }

    /** The retry button of the no-internet layout. */
    fun onClickNoInternetRetry() {
        // Same pattern as onClickRetry, ending on loginSignal, because isForceUpdate makes a
        // successful fetch emit loginSignal.
        if (isServicesAvailable) setupRemoteConfig(isForceUpdate = true) else loginSignal.onNext(Unit)
    }

    /**
     * Stream errors are logged under the concrete fragment's simple class name and not rethrown;
     * the subscription joins disposeBag so onDestroy ends it.
     */
    fun <T : Any> Observable<T>.subscribeTo(consumer: Consumer<T>) {
        subscribe(consumer) { throwable ->
            Log.e(this@BaseBottomSheetFragment.javaClass.simpleName, throwable.message, throwable)
        }.addTo(disposeBag)
    }

    /**
     * Final so a subclass cannot skip disposing the subscriptions made through subscribeTo.
     */
    final override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }

    /**
     * Sets up the remote configuration, then signals reload when isForceUpdate, retry when
     * suppressException, or load otherwise. A failure shows the reason in an alert.
     */
    fun setupRemoteConfig(
        isForceUpdate: Boolean = false,
        suppressException: Boolean = false,
    ) {
        RemoteConfigHelper.setupFirebaseAppConfig(object : RemoteConfigHelper.OnFetchComplete {
            override fun onSuccess() {
                // isForceUpdate is checked first, so when both flags are true a success emits
                // loginSignal.
                when {
                    isForceUpdate -> loginSignal.onNext(Unit)
                    suppressException -> refreshSignal.onNext(Unit)
                    else -> closeSignal.onNext(Unit)
                }
            }

            override fun onError(
                clsName: Class<*>,
                isPs: Boolean,
                isCompromised: Boolean,
                keyMissingNames: List<String>,
            ) {
                // A failed Play services check outranks a compromised device: isPs false gives the
                // Play services message even when isCompromised is true.
                val message = when {
                    !isPs -> getString(R.string.error_dialog_message_google_play_service_message)
                    isCompromised -> getString(R.string.error_dialog_message_rooted_unlock_bootloader_message)
                    else -> getString(R.string.common_error_message)
                }
                // Posted with runOnUiThread because it shows a dialog fragment.
                requireActivity().runOnUiThread(DialogOrMessageRunnable(this@BaseBottomSheetFragment, message, 0))
            }
        })
    }

    companion object {
        const val NO_CODE = 0
    }

    final override fun onResume() {
        super.onResume()
        // A bag disposed earlier is swapped for a new one tied to ON_DESTROY, so later subscribeTo
        // calls have a live bag to join.
        if (disposeBag.isDisposed) {
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        }

        /** check google play services availability */
        isServicesAvailable = (
                googleApi.isGooglePlayServicesAvailable(
                    requireContext(),
                    GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
                ) == ConnectionResult.SUCCESS
                )
                && !networkChecker.isRooted()

        val className: String = this.javaClass.simpleName

        // Only sheets whose runtime simple class name matches HomeFragment, PromotionFragment or
        // VipWebFragment show a pending push popup; every other sheet skips this block.
        if (className == HomeFragment::class.java.simpleName
            || className == PromotionFragment::class.java.simpleName
            || className == VipWebFragment::class.java.simpleName
        ) {

            val gson = Gson()

            // popupDetails holds the stored push data as JSON; when Gson parses it to null,
            // onResume returns before anything is shown.
            val jsonObject =
                gson.fromJson(
                    sessionStore.popupDetails,
                    JsonOneSignalAdditionalData::class.java
                ) ?: return

            val dialog: BaseBottomSheetFragment
            // A null isOpenBrowser fails this check and takes the popup path.
            if (jsonObject.isOpenBrowser == true) {
                val title = jsonObject.title
                val browserLink = jsonObject.browserLink
                // The browser dialog gets only the title and link under STRING and STRING2, while
                // the popup dialog gets the whole parsed object under OBJECT.
                dialog = PushBrowserDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("STRING", title)
                        putString("STRING2", browserLink)
                    }
                }

            } else {

                dialog = PushPopupDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("OBJECT", jsonObject)
                    }
                }

            }

            // Shown on parentFragmentManager, beside this fragment rather than inside it.
            dialog.showSelf(parentFragmentManager)
            // Cleared right after showing so the same stored details are not shown again on the
            // next resume.
            sessionStore.popupDetails = ""
            // Incremented only when pendingCount is non-null, e.g. 2 becomes 3; a null count stays
            // null.
            sessionStore.pendingCount = sessionStore.pendingCount?.let { it + 1 }
        }


    }
}
