/*
 * Base for screens that turn a BaseViewModel's load state and messages into a loading dialog,
 * pull-to-refresh, alerts and toasts, and that expose user and lifecycle actions as Rx subjects
 * for subclasses to subscribe to. Every subscription made through observe goes into disposeBag,
 * which onCreate creates, onResume renews once it is disposed and onDestroy disposes, so
 * bindViewModel and observe must run after onCreate. The loading dialog and the window's touch
 * lock move together: showLoading blocks touches, while hideLoading and onDestroyView release
 * them. Remote configuration fetches report back through retrySubject or reloadSubject, and
 * onResume shows any pending push popup on the home, promotion and VIP web screens.
 */
package app.ui

import android.util.Log
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.core.DeviceManager
import app.core.EventSubscribeManager
import app.core.NotificationData
import app.core.SessionManager
import app.core.SessionStore
import app.core.StorageManager
import app.dialog.PromotionFragment
import app.dialog.PushBrowserDialogFragment
import app.dialog.PushPopupDialogFragment
import app.dialog.VipWebFragment
import app.dispatch3.MultiActionRunnable
import app.home.HomeFragment
import app.util.AttributionCallbacks
import app.util.addToBag
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.showFragment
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
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {

    /** The loading dialog while it is shown. */
    var loadingDialog: LottieLoadingDialogFragment? = null

    /**
     * Holds the subscriptions made through observe; it is lateinit, so an observe call before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var disposeBag: DisposeBag

    /**
     * Set once in onCreate and true only when Play services report success and DeviceManager does
     * not flag the device as compromised; onErrorClicked and RetryClickListener use it to choose
     * between refetching and going back.
     */
    var playServicesAvailable: Boolean = false

    /**
     * The companion fetchRemoteConfig emits here after a successful fetch with concurrent false.
     */
    val retrySubject: PublishSubject<Unit> = createPublishSubject()

    /**
     * onErrorClicked and RetryClickListener emit here when Play services are not usable.
     */
    val backSubject: PublishSubject<Unit> = createPublishSubject()

    /**
     * Emitted after a forced remote configuration fetch succeeds.
     */
    val reloadSubject: PublishSubject<Unit> = createPublishSubject()

    /**
     * Fed by the pull-to-refresh listener that bindViewModel sets.
     */
    val refreshSubject: PublishSubject<Unit> = createPublishSubject()

    val closeSubject: PublishSubject<Unit> = createPublishSubject()

    /**
     * Emitted on every onResume, after disposeBag is renewed and before any push popup is shown.
     */
    val resumeSubject: PublishSubject<Unit> = createPublishSubject()

    /**
     * Emitted on every onPause, after the superclass call.
     */
    val pauseSubject: PublishSubject<Unit> = createPublishSubject()

    val loadMoreSubject: PublishSubject<Unit> = createPublishSubject()

    val viewCreatedEvent: PublishSubject<Unit> = createPublishSubject()

    /**
     * These aliases return the same subject instances, so emitting through either name reaches the
     * same subscribers.
     */
    val retryEvent: PublishSubject<Unit>
        get() = retrySubject

    val backClick: PublishSubject<Unit>
        get() = backSubject

    val reloadClick: PublishSubject<Unit>
        get() = reloadSubject

    val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null

    val swipeRefresh: LottieAnimatorSwipeRefreshLayout?
        get() = swipeRefreshLayout

    var contentLayout: RelativeLayout? = null
    var emptyLayout: LinearLayout? = null
    var errorLayout: LinearLayout? = null
    var loadingLayout: LinearLayout? = null
    var retryLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null
    var actionButton: MaterialButton? = null

    /**
     * Koin lazy injections: each dependency is resolved on the first read of value, and onCreate
     * is the first to read connectivityLazy.
     */
    val configLazy = inject<SessionManager>()
    val notificationDataLazy = inject<NotificationData>()
    val connectivityLazy = inject<DeviceManager>()
    val preferencesLazy = inject<EventSubscribeManager>()
    val sessionLazy = inject<SessionStore>()
    val storageLazy = inject<StorageManager>()

    val sessionStore: SessionStore
        get() = sessionLazy.value

    /**
     * Copies value to the clipboard as plain text and confirms with a short toast; requireActivity
     * and requireContext throw if the fragment is not attached.
     */
    fun copyToClipboard(label: String, value: String) {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", value)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            requireContext(),
            getString(R.string.common_copied_success_msg),
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Starts at false and, as a BehaviorSubject, replays its latest value to each new subscriber.
     */
    val booleanSubject: BehaviorSubject<Boolean> = createBehaviorSubject(false)

    /**
     * Call this after the view is created, because the swipe layout is looked up on view and stays
     * null otherwise, and after onCreate, because each subscription goes into disposeBag.
     */
    fun bindViewModel(viewModel: BaseViewModel) {

        swipeRefreshLayout = view?.findViewById(R.id.lottieSwipeRefreshLayout)
        swipeRefreshLayout?.setOnRefreshListener {
            refreshSubject.onNext(Unit)
        }

        // Example: DISPLAY_LOADING stops the refresh spinner and shows the dialog, while LOADING
        // shows the dialog and leaves the spinner running; FAIL, NO_INTERNET, EMPTY and all other
        // states hand the screen to FragmentStatusUpdater or MultiActionRunnable on the UI thread,
        // with the code given in each branch.
        viewModel.loadState.observe {
            // Every state but loading ends the pull-to-refresh.
            if (it != LoadingState.LOADING) swipeRefreshLayout?.isRefreshing = false
            when (it) {
                LoadingState.LOADING, LoadingState.DISPLAY_LOADING -> showLoading()
                LoadingState.FAIL -> requireActivity().runOnUiThread(FragmentStatusUpdater(0, this))
                LoadingState.NO_INTERNET -> requireActivity().runOnUiThread(FragmentStatusUpdater(1, this))
                LoadingState.EMPTY -> requireActivity().runOnUiThread(MultiActionRunnable(9, this))
                else -> requireActivity().runOnUiThread(FragmentStatusUpdater(2, this))
            }
        }

        viewModel.errorMessage.observe {
            showError(it)
        }

        // Ids go through getString, so they must be string resource ids; both error streams end in
        // the same alert.
        viewModel.errorMessageId.observe {
            showError(getString(it))
        }

        // Success texts and message ids become short toasts through showToast.
        viewModel.successMessage.observe {
            showToast(it)
        }

        viewModel.messageId.observe {
            showToast(getString(it))
        }
    }

    fun setupViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)

    /** Shows the loading dialog unless one is already shown, and blocks touches meanwhile. */
    fun showLoading() {
        // The check isAdded != true covers both a null dialog and one that is no longer attached,
        // so repeated LOADING states keep to one dialog, and the touch lock is set only when a new
        // dialog is shown.
        if (loadingDialog?.isAdded != true) {
            loadingDialog = LottieLoadingDialogFragment().also { it.showFragment(childFragmentManager) }
            setKeepScreenOn(false)
        }
    }

    /**
     * With no dialog present, this still clears the touch lock.
     */
    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
        setKeepScreenOn(true)
    }

    /** The retry buttons of the fail and no-internet layouts. */
    fun onErrorClicked() {
        // Makes the same choice as RetryClickListener: refetch with loading handled and
        // retrySubject emitted on success, or else signal back.
        if (playServicesAvailable) {
            fetchRemoteConfig(this, showLoading = true, concurrent = false)
        } else {
            backSubject.onNext(Unit)
        }
    }

    /**
     * Uses the common alert title.
     */
    fun showError(message: String?) = showErrorDialog(getString(R.string.common_alert), message)

    /** An alert with the title, the message and an OK button; onShown runs once it is shown. */
    fun showErrorDialog(title: String, message: String?, onShown: () -> Unit = {}) {
        // CommonDialogFragment gets its title, message and button text from the STRING keys, and
        // NoOpCallbackOne ignores the outcome; onShown runs right after showFragment returns.
        val fragment = CommonDialogFragment()
        fragment.callback = NoOpCallbackOne()
        fragment.arguments = Bundle().apply {
            putString("STRING", title)
            putString("STRING2", message)
            putString("STRING3", getString(R.string.common_ok))
            putString("STRING4", "")
        }
        fragment.showFragment(childFragmentManager)
        onShown()
    }

    fun showMessage(message: String?) = showToast(message)

    fun popupToast(message: String?) = showToast(message)

    /** Opens a date picker at the date yyyy-MM-dd in the view; the picked date is written back. */
    fun showDatePicker(view: TextView, value: String?) {
        // The picker reports seconds, which are turned into milliseconds for Date and formatted in
        // the default locale; for example, 86400 seconds becomes 1970-01-02 in a UTC time zone.
        app.util.showDatePicker(requireContext(), value, { seconds ->
            view.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(seconds * 1000))
        }, false)
    }

    /**
     * Posting to the main looper lets callers on any thread show a toast; the context check inside
     * the post skips the toast if the fragment is detached by then, and a null or empty message
     * shows nothing.
     */
    fun showToast(message: String?) {
        if (message != null && !TextUtils.isEmpty(message)) {
            try {
                Handler(Looper.getMainLooper()).post {
                    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Errors are logged under the concrete fragment's class name, and an error ends that stream;
     * the subscription joins disposeBag so it is disposed with the fragment.
     */
    fun <T : Any> Observable<T>.observe(consumer: Consumer<in T>) {
        val observer = this.subscribe(consumer) { throwable: Throwable ->
            // errors are consumed here and not rethrown
            Log.e(this@BaseFragment.javaClass.simpleName, throwable.message, throwable)
        }
        observer.addToBag(disposeBag)
    }

    /**
     * JvmName is needed because this member and the observe extension both compile to
     * observe(Observable, Consumer) on the JVM; it, bindOutput and bindTo all route to the
     * extension.
     */
    @JvmName("observeStream")
    fun <T : Any> observe(observable: Observable<T>, consumer: Consumer<in T>) = observable.observe(consumer)

    fun <T : Any> bindOutput(observable: Observable<T>, consumer: Consumer<in T>) = observable.observe(consumer)

    infix fun <T : Any> Observable<T>.bindTo(consumer: Consumer<in T>) = observe(consumer)

    // blocks touch input on the window while disabled
    fun setKeepScreenOn(enabled: Boolean) {
        // false sets FLAG_NOT_TOUCHABLE on the activity window and true clears it; both need an
        // attached activity.
        if (enabled) requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because onCreate runs before the view callbacks in which subclasses
        // subscribe.
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        // 0 is ConnectionResult.SUCCESS; the result is computed once here and is not refreshed on
        // later resumes.
        playServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(
            requireContext(),
            GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE,
        ) == 0 && !connectivityLazy.value.isCompromised
        if (activity != null) {
            requireActivity().isFinishing
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription added through observe.
        disposeBag.dispose()
    }

    final override fun onDestroyView() {
        // Clears the touch lock before the view goes, so a screen closed while loading does not
        // leave the window ignoring touches; the method is final, so subclasses cannot skip this
        // step.
        setKeepScreenOn(true)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        pauseSubject.onNext(Unit)
    }

    override fun onResume() {
        super.onResume()
        // Renews the bag once it is disposed, so observe calls made after this resume still have a
        // live bag to join.
        if (disposeBag.isDisposed())
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        resumeSubject.onNext(Unit)


        val currentFragmentName = this::class.java.simpleName
        // Push popups are shown only on these three screens, matched by simple class name; on
        // other screens the pending payload stays stored.
        if (
            currentFragmentName == HomeFragment::class.java.simpleName
            || currentFragmentName == PromotionFragment::class.java.simpleName
            || currentFragmentName == VipWebFragment::class.java.simpleName
        ) {
            val gson = Gson()
            // popupDetails holds the pending push payload as JSON; Gson returns null when there is
            // nothing to parse, and the method then returns.
            val getJsonData =
                gson.fromJson(
                    notificationDataLazy.value.popupDetails,
                    JsonOneSignalAdditionalData::class.java,
                )



            if (getJsonData == null) {
                return
            }



            // A payload that asks to open the browser gets a dialog with only its title and link;
            // any other payload is passed whole as a Serializable.
            val fragment = if (getJsonData?.isOpenBrowser == true) {
                PushBrowserDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("STRING", getJsonData.title)
                        putString("STRING2", getJsonData.browserLink)
                    }
                }
            } else {
                PushPopupDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("OBJECT", getJsonData)
                    }
                }
            }
            // The popup is shown on the parent fragment manager, so it belongs to the host and not
            // to this fragment.
            showFragment(fragment, parentFragmentManager)

            val notificationData = notificationDataLazy.value
            // Clearing the payload keeps it from being parsed and shown again on the next resume;
            // a null popupShownCount stays null instead of becoming 1.
            notificationData.popupDetails = ""
            notificationData.popupShownCount = notificationData.popupShownCount?.plus(1)
        }
    }

    /** Sets up the remote configuration, then signals reload when forceRefresh, or retry otherwise. */
    fun fetchRemoteConfig(forceRefresh: Boolean = false) {
        // Unlike the companion version, the forced path shows the generic error for every failure
        // cause and does not look for an existing error dialog.
        if (forceRefresh) {
            RemoteConfigHelper.setupFirebaseAppConfig(object : RemoteConfigHelper.OnFetchComplete {
                override fun onSuccess() {
                    reloadSubject.onNext(Unit)
                }

                override fun onError(
                    clsName: Class<*>,
                    isPs: Boolean,
                    isCompromised: Boolean,
                    keyMissingNames: List<String>,
                ) {
                    showError(getString(R.string.common_error_message))
                }
            })
        } else {
            fetchRemoteConfig(this)
        }
    }

    /** Does nothing when the alert is confirmed or closed. */
    class NoOpCallbackOne : AttributionCallbacks {
        override fun onAttributionReady() {
        }

        override fun onAttributionClosed() {
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The tag the error alert is shown under. */
        val TAG_ERROR_DIALOG_FRAGMENT: String
            get() = CommonDialogFragment::class.java.simpleName
        /**
         * Shared fetch used by retry actions: on success it hides the loading dialog when
         * showLoading is set and emits retrySubject unless concurrent is set; on failure it
         * reports a single cause in an alert.
         */
        fun fetchRemoteConfig(
            fragment: BaseFragment,
            showLoading: Boolean = false,
            concurrent: Boolean = false,
        ) {
            RemoteConfigHelper.setupFirebaseAppConfig(
                object : RemoteConfigHelper.OnFetchComplete {
                    override fun onSuccess() {
                        if (showLoading) {
                            fragment.hideLoading()
                        }
                        if (!concurrent) {
                            fragment.retrySubject.onNext(Unit)
                        }
                    }

                    override fun onError(
                        clsName: Class<*>,
                        isPs: Boolean,
                        isCompromised: Boolean,
                        keyMissingNames: List<String>,
                    ) {
                        // An error dialog already found under this tag in the child fragment
                        // manager suppresses a second one.
                        val isErrorDialogShowing =
                            fragment.childFragmentManager.findFragmentByTag(
                                TAG_ERROR_DIALOG_FRAGMENT,
                            )
                        if (isErrorDialogShowing == null) {
                            // Causes are checked in order and only the first match is reported, so
                            // isPs false with isCompromised true shows the Play services message;
                            // missing keys a and b give the prefix text, then "a, b", then the
                            // postfix text, joined by spaces.
                            when {
                                !isPs -> {
                                    fragment.showErrorDialog(
                                        fragment.getString(R.string.app_name),
                                        fragment.getString(R.string.error_dialog_message_google_play_service_message),
                                    ) {}
                                }

                                isCompromised -> {
                                    fragment.showErrorDialog(
                                        fragment.getString(R.string.app_name),
                                        fragment.getString(R.string.error_dialog_message_rooted_unlock_bootloader_message),
                                    ) {}
                                }

                                keyMissingNames.isNotEmpty() -> {
                                    fragment.showErrorDialog(
                                        fragment.getString(R.string.app_name),
                                        keyMissingNames.joinToString(
                                            separator = ", ",
                                            prefix = fragment.getString(R.string.error_dialog_message_content_variable_empty_prefix_message) + " ",
                                            postfix = " " + fragment.getString(R.string.error_dialog_message_content_variable_empty_postfix_message),
                                        ),
                                    ) {}
                                }

                                else -> {
                                    fragment.showErrorDialog(
                                        fragment.getString(R.string.app_name),
                                        fragment.getString(R.string.common_error_message),
                                    ) {}
                                }
                            }
                        }
                    }
                },
            )
        }
    }
}
