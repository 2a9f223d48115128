package app.ui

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
import app.home.HomeFragment
import app.util.addToBag
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.showFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.twentyseven9.server.remote_config.RemoteConfigHelper
import com.evneren.twentyseven9.server.response.JsonOneSignalAdditionalData
import com.evneren.twentyseven9.util.DisposeBag
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import org.koin.android.ext.android.inject

/**
 * Base for fragments that share loading and error dialogs, Rx subscriptions tied to disposeBag,
 * and a pending push popup shown on resume.
 */
abstract class BaseFragment : Fragment() {

    /**
     * lateinit, so it must be assigned before bindViewModel observers fire or fetchRemoteConfig
     * runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LottieLoadingDialogFragment

    lateinit var disposeBag: DisposeBag

    var playServicesAvailable: Boolean = false

    val retrySubject: pi.b_2<Unit> = createPublishSubject()

    val backSubject: pi.b_2<Unit> = createPublishSubject()

    val reloadSubject: pi.b_2<Unit> = createPublishSubject()

    val refreshSubject: pi.b_2<Unit> = createPublishSubject()

    val closeSubject: pi.b_2<Unit> = createPublishSubject()

    val googleApiAvailability: w8.e_2 = w8.e_2.b
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null

    var contentLayout: RelativeLayout? = null
    var emptyLayout: LinearLayout? = null
    var errorLayout: LinearLayout? = null
    var loadingLayout: LinearLayout? = null
    var retryLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null
    var actionButton: MaterialButton? = null

    val configLazy = inject<SessionManager>()
    val notificationDataLazy = inject<NotificationData>()
    val connectivityLazy = inject<DeviceManager>()
    val preferencesLazy = inject<EventSubscribeManager>()
    val sessionLazy = inject<SessionStore>()
    val storageLazy = inject<StorageManager>()

    val sessionStore: SessionStore
        get() = sessionLazy.value

    /**
     * Needs the fragment attached, because requireActivity and requireContext throw otherwise.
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

    val booleanSubject: pi.a_2<Boolean> = createBehaviorSubject(false)

    /**
     * Call only once the view exists. Before that, view is null, no swipe layout is found, and
     * pull-to-refresh stays unwired. Every subscription goes into disposeBag, so onCreate must
     * have run first.
     */
    fun bindViewModel(viewModel: BaseViewModel) {

        swipeRefreshLayout = view?.findViewById(R.id.lottieSwipeRefreshLayout)
        swipeRefreshLayout?.setOnRefreshListener {
            refreshSubject.e(Unit)
        }

        viewModel.loadState.observe {
            // A null or false state hides the loader.
            if (it == true) this.viewModel.showLoading() else this.viewModel.hideLoading()
        }

        viewModel.errorMessage.observe {
            this.viewModel.showErrorDialog(it) {
            }
        }

        viewModel.errorMessageId.observe {
            this.viewModel.showErrorMessageDialog(it) {
            }
        }

        viewModel.successMessage.observe {
            this.viewModel.showSuccessDialog(it) {
            }
        }

        viewModel.messageId.observe {
            this.viewModel.showSuccessMessageDialog(it) {
            }
        }
    }

    /**
     * Null or empty messages are dropped. Posting to the main looper lets any thread call this.
     */
    fun showToast(message: String?) {
        if (message != null && !TextUtils.isEmpty(message)) {
            try {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Registers the subscriber in disposeBag so it is released along with the bag.
     */
    fun <T> wh.d_2<T>.observe(consumer: bi.b_2<T>) {
        val observer = fi.d_2<T>(consumer, { throwable: Throwable ->
            // errors are consumed here and not rethrown
            throwable.message
            this.javaClass
        }, di.a_2.b)
        this.d(observer)
        observer.addToBag(disposeBag)
    }

    // blocks touch input on the window while disabled
    fun setKeepScreenOn(enabled: Boolean) {
        if (enabled) requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any observe call can run. onResume replaces it if it has already been
        // disposed.
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        // True only for result 0 from the availability check on a device not flagged compromised.
        // It is computed once per creation, so RetryClickListener sees the value from onCreate.
        playServicesAvailable = googleApiAvailability.c(
            requireContext(),
            w8.e_2.a,
        ) == 0 && !connectivityLazy.value.isCompromised
        if (activity != null) {
            requireActivity().isFinishing
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeBag.disposeEvent()
    }

    /**
     * Final so no subclass can skip clearing FLAG_NOT_TOUCHABLE; otherwise the window could stay
     * untouchable after this view is gone.
     */
    final override fun onDestroyView() {
        setKeepScreenOn(true)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (disposeBag.isDisposed())
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)


        // Simple class names are compared, so only these three exact classes show the pending
        // popup. Subclasses of them do not match.
        val currentFragmentName = this::class.java.simpleName
        if (
            currentFragmentName == HomeFragment::class.java.simpleName
            || currentFragmentName == PromotionFragment::class.java.simpleName
            || currentFragmentName == VipWebFragment::class.java.simpleName
        ) {
            val gson = Gson()
            val getJsonData =
                gson.fromJson(
                    notificationDataLazy.value.popupDetails,
                    JsonOneSignalAdditionalData::class.java,
                )



            // Nothing parsed, so return before any dialog is shown or the count changes.
            if (getJsonData == null) {
                return
            }



            // When isOpenBrowser is true, the browser dialog gets the title and link. When it is
            // false or null, the popup dialog gets the whole object.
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
            showFragment(fragment, parentFragmentManager)

            // Clearing popupDetails after showing keeps the popup from reappearing on the next
            // resume. The count rises by one only when it is non-null; a null count stays null.
            val notificationData = notificationDataLazy.value
            notificationData.popupDetails = ""
            notificationData.popupShownCount = notificationData.popupShownCount?.plus(1)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * showLoading makes success hide the loader. concurrent suppresses the retry signal on
         * success.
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
                            fragment.viewModel.hideLoading()
                        }
                        if (!concurrent) {
                            fragment.retrySubject.e(Unit)
                        }
                    }

                    override fun onError(
                        clsName: Class<*>,
                        isPs: Boolean,
                        isCompromised: Boolean,
                        keyMissingNames: List<String>,
                    ) {
                        // Checking for the error dialog tag keeps a second error dialog from
                        // stacking on one already shown.
                        val isErrorDialogShowing =
                            fragment.viewModel.activity?.supportFragmentManager?.findFragmentByTag(
                                TAG_ERROR_DIALOG_FRAGMENT,
                            )
                        if (isErrorDialogShowing == null) {
                            // Branch order sets priority: missing Play services beats a
                            // compromised device, which beats missing keys. Anything else gets the
                            // generic message.
                            when {
                                !isPs -> {
                                    fragment.viewModel.showErrorDialog(
                                        fragment.getString(R.string.app_name),
                                        fragment.getString(R.string.error_dialog_message_google_play_service_message),
                                    ) {}
                                }

                                isCompromised -> {
                                    fragment.viewModel.showErrorDialog(
                                        fragment.getString(R.string.app_name),
                                        fragment.getString(R.string.error_dialog_message_rooted_unlock_bootloader_message),
                                    ) {}
                                }

                                keyMissingNames.isNotEmpty() -> {
                                    fragment.viewModel.showErrorDialog(
                                        fragment.getString(R.string.app_name),
                                        keyMissingNames.joinToString(
                                            separator = ", ",
                                            prefix = fragment.getString(R.string.error_dialog_message_content_variable_empty_prefix_message) + " ",
                                            postfix = " " + fragment.getString(R.string.error_dialog_message_content_variable_empty_postfix_message),
                                        ),
                                    ) {}
                                }

                                else -> {
                                    fragment.viewModel.showErrorDialog(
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
