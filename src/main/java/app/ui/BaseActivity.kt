/*
 * Gives each screen its content and toolbar from a view binding, turns a view model's loading
 * state and messages into state layouts, alerts and toasts, and keeps every subscription in
 * disposeBag. onCreate builds the bag and decides whether Play services are usable; onResume
 * replaces a disposed bag and onDestroy disposes it. Retry and start-up go through
 * setupRemoteConfig, which fires loadSignal, retrySignal or reloadSignal once the remote
 * configuration has loaded. Nested helpers copy picked files to the cache and turn dp into pixels.
 * Alerts go through CommonDialogFragment or AlertDialog, and both alert builders tint their
 * buttons after showing.
 */
package app.ui

import android.util.Log
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.core.CountryLocaleManager
import app.core.DeviceManager
import app.core.EventSubscribeManager
import app.core.OneSignalManager
import app.core.ResourceHelper
import app.dialog.AppUpdateDialogFragment
import app.util.AttributionCallbacks
import app.util.addToBag
import app.util.createPublishSubject
import app.util.showFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.wallet.ui.activity.PaymentGatewayBrowserActivity
import com.evneren.twentyseven9.server.remote_config.RemoteConfigHelper
import com.evneren.twentyseven9.server.response.AppVersionCover
import com.evneren.twentyseven9.util.DisposeBag
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.button.MaterialButton
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import org.koin.android.ext.android.inject

/**
 * Base for the app's screens: sets the content from a view binding and the toolbar from
 * getToolbarTitle and shouldShowBackButton, shows the view model's loading state, errors and
 * messages, and ties every subscription to disposeBag.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Koin's inject is lazy, so each of these is resolved on first use rather than when the
     * activity is built.
     */
    val settingsHelper: ResourceHelper by inject()
    val countryStoreLazy = inject<CountryLocaleManager>()
    val notificationStoreLazy = inject<OneSignalManager>()
    private val eventBusLazy = inject<EventSubscribeManager>()
    private val deviceManagerLazy = inject<DeviceManager>()

    val resourceHelper: ResourceHelper
        get() = settingsHelper

    fun resourceManager(): ResourceHelper = settingsHelper

    val mainHelper: FileHelper by lazy { FileHelper(this) }
    val displayHelper: DisplayHelper by lazy { DisplayHelper(this) }
    val versionHelper: DisplayHelper
        get() = displayHelper

    /**
     * Set in onCreate, so calling observe before super.onCreate has run throws because the
     * property is not yet initialised.
     */
    lateinit var disposeBag: DisposeBag

    /**
     * True when Play services are available and the device is not compromised; only then is the
     * remote configuration set up before loading.
     */
    var notificationsAllowed: Boolean = false

    /**
     * Reads the same flag as notificationsAllowed and is never stored on its own.
     */
    val firePermission: Boolean
        get() = notificationsAllowed

    /**
     * These subjects carry no value. Subclasses subscribe to them, and setupRemoteConfig chooses
     * which of loadSignal, retrySignal or reloadSignal fires.
     */
    val loadSignal: PublishSubject<Unit> = createPublishSubject()
    val retrySignal: PublishSubject<Unit> = createPublishSubject()
    val reloadSignal: PublishSubject<Unit> = createPublishSubject()
    val refreshSignal: PublishSubject<Unit> = createPublishSubject()
    val createSignal: PublishSubject<Unit> = createPublishSubject()
    val screenLoadEvent: PublishSubject<Unit> = createPublishSubject()
    val loadMoreSubject: PublishSubject<Unit> = createPublishSubject()

    // The state layouts of the current content view, looked up by the status runnables.
    var relativeContainer: RelativeLayout? = null
    var contentLayout: LinearLayout? = null
    var actionLayout: LinearLayout? = null
    var footerLayout: LinearLayout? = null
    var statusLayout: LinearLayout? = null
    var primaryButton: MaterialButton? = null
    var secondaryButton: MaterialButton? = null

    /** The loading dialog while it is shown. */
    var stateHolder: LottieLoadingDialogFragment? = null

    val packageContext: Context
        get() = this

    fun getContext(): Context = this

    fun requireContext(): Context = this

    fun getActivity(): Activity = this

    fun activityContext(): Context = this

    open fun shouldShowBackButton(): Boolean = false

    open fun getToolbarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bag is built with this activity and ON_DESTROY.
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        // Both checks must pass. Play services missing or a compromised device gives false, so
        // onErrorClicked emits retrySignal at once instead of fetching the configuration.
        notificationsAllowed = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            this,
            GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE,
        ) == ConnectionResult.SUCCESS && !deviceManagerLazy.value.isCompromised
    }

    override fun onResume() {
        super.onResume()
        // A disposed bag is replaced so that subscriptions made after resuming are added to a live
        // bag.
        if (disposeBag.isDisposed) {
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and ends every subscription added through observe.
        disposeBag.dispose()
    }

    /**
     * Sets the binding's root as the content. A toolbar with id toolbar in it becomes the action
     * bar, with the screen's title and, if asked for, the back arrow.
     */
    fun bindLayout(binding: ViewBinding) {
        // The content is set first, so findViewById can find the toolbar and setSupportActionBar
        // makes supportActionBar non-null before the title is applied.
        setContentView(binding.root)
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
        supportActionBar?.apply {
            title = getToolbarTitle()
            setDisplayHomeAsUpEnabled(shouldShowBackButton())
        }
    }

    fun setupView(binding: ViewBinding) = bindLayout(binding)

    fun setContentView(binding: ViewBinding) = bindLayout(binding)

    /**
     * The back arrow finishes this activity and does not build a parent stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun applyStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    /**
     * Shows the view model's loading state on the state layouts and its error and success
     * messages as an alert or a toast.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        // LOADING and NO_INTERNET go to StatusActionRunner with kinds 1 and 0, and EMPTY and FAIL
        // go to StatusViewUpdater with 0 and 1. SUCCESS and DISPLAY_LOADING reach the else branch,
        // which shows the inline loader only for DISPLAY_LOADING.
        observe(viewModel.loadState) { state ->
            when (state) {
                LoadingState.LOADING -> runOnUiThread(StatusActionRunner(1, this))
                LoadingState.NO_INTERNET -> runOnUiThread(StatusActionRunner(0, this))
                LoadingState.EMPTY -> runOnUiThread(StatusViewUpdater(0, this))
                LoadingState.FAIL -> runOnUiThread(StatusViewUpdater(1, this))
                else -> runOnUiThread { hideStateLayouts(state == LoadingState.DISPLAY_LOADING) }
            }
        }
        observe(viewModel.errorMessage) { runOnUiThread { showError(it) } }
        observe(viewModel.errorMessageId) { runOnUiThread { showError(getString(it)) } }
        // No runOnUiThread is needed here because showToast posts to the UI thread itself.
        observe(viewModel.successMessage) { showToast(it) }
        observe(viewModel.messageId) { showToast(getString(it)) }
    }

    /** Dismisses the loading dialog and hides the state layouts, or shows only the inline loader. */
    private fun hideStateLayouts(inlineLoading: Boolean) {
        // The layouts are looked up on every call because the content view may have changed. Each
        // field is null when the current layout lacks that id.
        relativeContainer = findViewById(R.id.connectionRootLayout)
        contentLayout = findViewById(R.id.loadingLayout)
        actionLayout = findViewById(R.id.emptyLayout)
        footerLayout = findViewById(R.id.failLayout)
        statusLayout = findViewById(R.id.noInternetLayout)
        // The reference is cleared so that a later state does not dismiss the same dialog again.
        stateHolder?.dismiss()
        stateHolder = null
        // With DISPLAY_LOADING, only the root and loading layouts stay visible. With SUCCESS, all
        // five layouts are gone.
        relativeContainer?.visibility = if (inlineLoading) View.VISIBLE else View.GONE
        contentLayout?.visibility = if (inlineLoading) View.VISIBLE else View.GONE
        actionLayout?.visibility = View.GONE
        footerLayout?.visibility = View.GONE
        statusLayout?.visibility = View.GONE
        // Touches are allowed again whatever state was shown before.
        setWindowFlagEnabled(true)
    }

    fun showNoInternetConnectionView() {
        StatusActionRunner(0, this).run()
    }

    /** Blocks touches on the window while disabled. */
    fun setWindowFlagEnabled(enabled: Boolean) {
        if (enabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            // The mask equals the flag, so only FLAG_NOT_TOUCHABLE changes and the window's other
            // flags stay as they were.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
        }
    }

    /** The retry buttons of the fail and no-internet layouts. */
    fun onErrorClicked() {
        // With Play services usable, the configuration is fetched again and retrySignal fires only
        // after it succeeds. Otherwise retrySignal fires at once.
        if (notificationsAllowed) {
            setupRemoteConfig(concurrent = true)
        } else {
            retrySignal.onNext(Unit)
        }
    }

    /**
     * Sets up the remote configuration, then signals load, or retry when concurrent, or reload when
     * forceRefresh. A failure shows the reason in an alert.
     */
    fun setupRemoteConfig(forceRefresh: Boolean = false, concurrent: Boolean = false) {
        // onSuccess emits on whatever thread the helper calls back on, while onError switches to
        // the UI thread before showing the alert.
        RemoteConfigHelper.setupFirebaseAppConfig(object : RemoteConfigHelper.OnFetchComplete {
            override fun onSuccess() {
                // forceRefresh wins over concurrent. For example, onErrorClicked passes concurrent
                // only, so it reaches retrySignal, and a call with neither flag fires loadSignal.
                when {
                    forceRefresh -> reloadSignal.onNext(Unit)
                    concurrent -> retrySignal.onNext(Unit)
                    else -> loadSignal.onNext(Unit)
                }
            }

            override fun onError(
                clsName: Class<*>,
                isPs: Boolean,
                isCompromised: Boolean,
                keyMissingNames: List<String>,
            ) {
                // The reasons are checked in order: Play services, then a compromised device, then
                // missing keys, then a generic message. For keys [a, b] the message reads prefix,
                // a space, "a, b", a space, then the postfix.
                val message = when {
                    !isPs -> getString(R.string.error_dialog_message_google_play_service_message)
                    isCompromised -> getString(R.string.error_dialog_message_rooted_unlock_bootloader_message)
                    keyMissingNames.isNotEmpty() -> keyMissingNames.joinToString(
                        separator = ", ",
                        prefix = getString(R.string.error_dialog_message_content_variable_empty_prefix_message) + " ",
                        postfix = " " + getString(R.string.error_dialog_message_content_variable_empty_postfix_message),
                    )
                    else -> getString(R.string.common_error_message)
                }
                runOnUiThread { showError(message) }
            }
        })
    }

    /** Subscribes the consumer and adds the subscription to disposeBag. Errors are logged. */
    fun <T : Any> observe(observable: Observable<T>, consumer: Consumer<in T>) {
        // Giving an error consumer keeps a failing stream from crashing the app; the error is
        // logged under the subclass's simple name instead.
        observable.subscribe(consumer) { Log.e(javaClass.simpleName, it.message, it) }.addToBag(disposeBag)
    }

    /**
     * As an extension, this would compile to the same JVM signature as observe(Observable,
     * Consumer), so it needs its own JVM name.
     */
    @JvmName("observeExtension")
    fun <T : Any> Observable<T>.observe(consumer: Consumer<in T>) = observe(this, consumer)

    fun <T : Any> bindObservable(observable: Observable<T>, consumer: Consumer<in T>) = observe(observable, consumer)

    fun <T : Any> Observable<T>.bindAction(consumer: Consumer<in T>) = observe(this, consumer)

    fun <T : Any> Observable<T>.bindUi(consumer: Consumer<in T>) = observe(this, consumer)

    fun getEventBus(): EventSubscribeManager = eventBusLazy.value

    fun showToast(message: String?) {
        // TextUtils.isEmpty treats null as empty, so null and "" show nothing.
        if (!TextUtils.isEmpty(message)) {
            runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }
    }

    fun popupToast(message: String?) = showToast(message)

    /** An alert with the message and an OK button. */
    fun showError(message: String?) {
        // The dialog reads its title, message and button text from the STRING keys, and STRING4 is
        // passed as empty.
        val fragment = CommonDialogFragment()
        fragment.callback = EmptyPermissionCallback()
        fragment.arguments = Bundle().apply {
            putString("STRING", getString(R.string.common_alert))
            putString("STRING2", message)
            putString("STRING3", getString(R.string.common_ok))
            putString("STRING4", "")
        }
        fragment.showFragment(supportFragmentManager)
    }

    fun showMessageOnUiThread(message: String?) {
        runOnUiThread { showError(message) }
    }

    fun copyToClipboard(label: String, text: String) {
        // The cast relies on CLIPBOARD_SERVICE always returning a ClipboardManager.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        showToast(getString(R.string.common_copied_success_msg))
    }

    /** Opens the address in the in-app browser under the given title. */
    fun openUrl(url: String?, title: String?) {
        // PaymentGatewayBrowserActivity reads the address from URL and the title from STRING.
        startActivity(Intent(this, PaymentGatewayBrowserActivity::class.java).apply {
            putExtra("URL", url)
            putExtra("STRING", title)
        })
    }

    fun requestPermissions(permissions: Array<String>) {
        // Results arrive in onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(this, permissions, 1)
    }

    /** Explains why the permissions are needed; the positive button asks for them again. */
    fun showPermissionGrantDialog(
        message: String,
        positiveButtonMessage: String,
        permissionArray: Array<String>,
    ) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(positiveButtonMessage) { _, _ -> requestPermissions(permissionArray) }
            .setNegativeButton(getString(R.string.common_cancel), null)
            .create()
            .apply {
                // getButton returns null until the dialog is shown, so the tint is applied in the
                // show listener.
                setOnShowListener { setButtonColor(this@BaseActivity) }
                show()
            }
    }

    /** The permission can only be turned on in the app's settings, which the button opens. */
    fun showPermissionDisabledDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(R.string.common_setting)) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", packageName, null))
                )
            }
            .setNegativeButton(getString(R.string.common_cancel), null)
            .create()
            .apply {
                setOnShowListener { setButtonColor(this@BaseActivity) }
                show()
            }
    }

    /**
     * Shows the update dialog when the server names a newer version than the installed one and
     * a link to it.
     */
    fun checkAppVersion(cover: AppVersionCover) {
        // Only the first log entry's ver is used. For example, server "2.0" against installed
        // "1.9" shows the update dialog, while equal strings or an empty link show the up-to-date
        // toast.
        val latest = cover.logData?.firstOrNull()?.ver
        // Flags 0 asks for the basic package info, and versionName may be null.
        val installed = packageManager.getPackageInfo(packageName, 0).versionName
        if (!cover.latestApkLink.isNullOrEmpty() && latest != null && latest != installed) {
            AppUpdateDialogFragment().apply {
                // AppUpdateDialogFragment reads the whole cover from the OBJECT key.
                arguments = Bundle().apply { putSerializable("OBJECT", cover) }
            }.showFragment(supportFragmentManager)
        } else showToast(getString(R.string.setting_page_up_to_date_msg))
    }

    /** Does nothing when the alert is confirmed or closed. */
    class EmptyPermissionCallback : AttributionCallbacks {
        /**
         * Overriding the interface defaults means onSuccess and onFailure are never reached
         * through this callback.
         */
        override fun onAttributionReady() {
        }

        override fun onAttributionClosed() {
        }
    }

    /**
     * Has the same no-op behaviour as EmptyPermissionCallback, under another name.
     */
    class EmptyDialogCallback : AttributionCallbacks {
        override fun onAttributionReady() {
        }

        override fun onAttributionClosed() {
        }
    }

    /** Resolves picked files to local paths and names. */
    class FileHelper(private val context: Context) {

        /** A local copy of the file, so its size can be read; null when it cannot be read. */
        fun getPath(uri: Uri): String? {
            // A file URI already names a local path, so nothing is copied.
            if (uri.scheme == "file") return uri.path
            return try {
                // Any exception during the lookup or copy gives null, and a missing display name
                // falls back to "upload".
                copyToCache(context, uri, getFileName(context, uri) ?: "upload")
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Unlike getPath, this lets copy exceptions reach the caller and returns null for a null
         * URI.
         */
        fun getFilePath(activity: Activity, uri: Uri?): String? {
            if (uri == null) return null
            if (uri.scheme == "file") return uri.path
            return copyToCache(activity, uri, getFileName(activity, uri) ?: "upload")
        }

        fun getFileName(activity: Context, uri: Uri?): String? {
            if (uri == null) return null
            // Only the DISPLAY_NAME column is asked for, so it is column 0. The use block closes
            // the cursor even on the early return.
            activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) return cursor.getString(0)
                }
            // This is the fallback when the query returns no cursor or no row, and it can be null.
            return uri.lastPathSegment
        }

        private fun copyToCache(context: Context, uri: Uri, name: String): String? {
            // File(name).name keeps only the last segment, so "a/b/c.pdf" becomes "c.pdf". An
            // empty result, ".", or ".." becomes "upload".
            val safeName = File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "upload"
            // A later file with the same name overwrites the earlier copy in the cache directory.
            val file = File(context.cacheDir, safeName)
            // When the resolver gives no stream, null is returned and no file is written.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            // Both streams are closed by use, even when copyTo throws.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return file.absolutePath
        }
    }

    class DisplayHelper(private val context: Context) {
        /**
         * The added 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which
         * truncates to 28.
         */
        fun toPx(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object {
        /**
         * Forwards to the instance method, for callers that hold the activity as a parameter.
         */
        fun setupRemoteConfig(
            fragment: BaseActivity,
            forceRefresh: Boolean = false,
            concurrent: Boolean = false,
        ) = fragment.setupRemoteConfig(forceRefresh, concurrent)

        fun checkAppVersion(activity: BaseActivity, cover: AppVersionCover) = activity.checkAppVersion(cover)
    }
}

/** Tints the dialog's buttons with the accent colour; call it once the dialog is shown. */
fun AlertDialog.setButtonColor(activity: Activity) {
    val color = ContextCompat.getColor(activity, R.color.color_accent)
    // Both getButton calls return null before the dialog is shown, so calling this earlier leaves
    // the buttons untinted.
    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(color)
    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(color)
}
