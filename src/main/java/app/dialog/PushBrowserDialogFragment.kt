/*
 * Shows a web page from a push notification inside a full-height bottom sheet, with a title,
 * pull-to-refresh, share and close controls. A factory stores the title and address in the
 * fragment arguments, and onCreate reads them back. onViewCreated then adds a scheme to the
 * address, loads it and wires the buttons. loadWebContent runs both on first display and on each
 * refresh, and it loads only when the network checker reports a connection. Closing decrements the
 * session's push-notification counter, dismisses the sheet and then runs the optional callback.
 */
package app.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import app.binding.SwipeWebBinding
import app.core.NetworkChecker
import app.ui.BaseBottomSheetFragment
import app.util.onClick
import app.util.visibilityOf
import com.evneren.twentyseven9.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class PushBrowserDialogFragment : BaseBottomSheetFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Same expansion as BottomSheetShowListener, written inline: the peek height is set to the
        // screen height, the sheet is expanded and it is not hideable, so a downward swipe cannot
        // close it.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            sheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehavior.isHideable = false
        }
        return dialog
    }

    lateinit var binding: SwipeWebBinding

    var title: String? = null
    var url: String? = null

    /**
     * The caller sets this after creation; it is not stored in the arguments, so a recreated
     * fragment starts without it.
     */
    var onDismissCallback: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        arguments?.let {
            // The keys must match those written by PushBrowserFactory.newInstance; absent keys
            // leave the fields null.
            title = it.getString("STRING")
            url = it.getString("STRING2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window.requestFeature must run before the window's content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val views = layoutInflater.inflate(R.layout.bottom_fragment_push_notification_browser, null, false)
        binding = SwipeWebBinding.bind(views)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleTextView.text = title

        // With no address the sheet dismisses itself at once, but the close listener below is
        // still attached.
        if (url.isNullOrEmpty()) {
            requireActivity().runOnUiThread {
                dismiss()
            }
        } else {
            // Add a scheme to addresses that have none
            if (!url!!.startsWith("http://")) {
                if (!url!!.startsWith("https://")) {
                    url = "http://" + url
                }
            }
            loadWebContent()

            binding.shareButtonImageView.run {
                onClick {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, url)
                        type = "text/plain"
                    }

                    // The address doubles as the chooser title.
                    val shareIntent = Intent.createChooser(sendIntent, url)
                    startActivity(shareIntent)
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadWebContent()
        }

        binding.closeButtonImageView.onClick {
            // Null-safe decrement: a count of 3 becomes 2, while a null count stays null.
            sessionManager.numberOfPushNotification = sessionManager.numberOfPushNotification?.minus(1)
            dismiss()
            onDismissCallback?.invoke()
        }
    }

    private fun loadWebContent() {
        binding.swipeRefreshLayout.run {
            // Ends a running pull-to-refresh spinner before reloading, whether or not the network
            // is available.
            if (isRefreshing) {
                isRefreshing = false
            }
        }

        // When offline, nothing is loaded and the WebView keeps whatever it showed before.
        if (networkHelper.isNetworkAvailable()) {
            binding.webContent.run {
                settings.javaScriptEnabled = true
                settings.loadsImagesAutomatically = true
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, progress: Int) {
                        super.onProgressChanged(view, progress)

                        binding.progressBar.run {
                            // Visibility comes from progress < 100, so the bar shows while the
                            // page loads and its flag flips once progress reaches 100.
                            visibility = (progress < 100).visibilityOf()
                            setProgress(progress)
                        }
                    }
                }

                webViewClient = object : WebViewClient() {

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // http and https links stay in the WebView by returning false. Any other
                        // scheme, such as a tel: link, is handed to an activity that resolves it,
                        // and returning true stops the WebView from loading it. If nothing
                        // resolves, false lets the WebView try the link itself.
                        return if (URLUtil.isNetworkUrl(url)) {
                            false
                        } else {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                                val activities: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(intent, 0)
                                val isIntentSafe: Boolean = activities.isNotEmpty()
                                if (isIntentSafe) {
                                    startActivity(intent)
                                    true
                                } else {
                                    false
                                }
                            } catch (e: ActivityNotFoundException) {
                                false
                            }
                        }
                    }
                }
                loadUrl(url.orEmpty())
            }
        }
    }

    /**
     * Puts the values into the fragment arguments, which the framework restores when it recreates
     * the fragment; onCreate reads them back.
     */
    object PushBrowserFactory {

        @JvmStatic
        fun newInstance(title: String?, url: String?): PushBrowserDialogFragment {
            val fragment = PushBrowserDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("STRING", title)
                putString("STRING2", url)
            }

            return fragment
        }
    }

    @OptIn(KoinInternalApi::class)
    private val networkHelper: NetworkChecker by lazy {
        getKoinScope().get(qualifier = null, parameters = null)
    }

    companion object {
        /**
         * Lets callers write PushBrowserDialogFragment.newInstance(...) while the factory object
         * does the work.
         */
        fun newInstance(title: String?, url: String?) = PushBrowserFactory.newInstance(title, url)
    }
}
