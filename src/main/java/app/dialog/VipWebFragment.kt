/*
 * Loads the configured VIP page into a WebView when the network is available. onViewCreated stores
 * the URL in urlSubject, then loadWebContent normalises its scheme, configures the WebView and
 * loads the page. The Chrome client drives the progress bar and replaces JavaScript alert and
 * confirm with app dialogs. The WebView client keeps http and https links inside the WebView and
 * hands other schemes to installed apps. A JsErrorBridge is exposed to page scripts.
 */
package app.dialog

import app.util.accept
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.binding.RelativeWebBinding
import app.ui.BaseFragment
import app.ui.ButtonColorOnShowListener
import app.ui.DialogClickHandler
import app.ui.DialogShowListener
import app.ui.JsPromptClickListener
import app.ui.JsResultClickListener
import app.util.createSubject
import com.evneren.twentyseven9.R

class VipWebFragment : BaseFragment() {

    private lateinit var binding: RelativeWebBinding
    /**
     * Holds the page URL. loadWebContent reads it with !!, so it must be set first, which
     * onViewCreated does.
     */
    private val urlSubject = createSubject<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RelativeWebBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing homeCover or vipUrl becomes an empty string rather than skipping the load.
        urlSubject.accept(configLazy.value.homeCover?.vipUrl ?: "")

        loadWebContent()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun loadWebContent() {
        if (!urlSubject.value!!.startsWith("http://") && !urlSubject.value!!.startsWith("https://")) {
            urlSubject.accept("http://" + urlSubject.value)
        }

        // Nothing is loaded when no network is reported.
        if (connectivityLazy.value.isNetworkAvailable()) {

            binding.webContent.apply {
                // Settings are applied before loadUrl so the first page load already runs with
                // JavaScript, DOM storage and database enabled.
                settings.javaScriptEnabled = true
                settings.loadsImagesAutomatically = true
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.domStorageEnabled = true
                settings.databaseEnabled = true

                scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY

                // chromeClient is a property built with the fragment. ExternalLinkWebViewClient is
                // an inner class so it can call requireActivity and startActivity.
                webChromeClient = chromeClient
                webViewClient = ExternalLinkWebViewClient()

                loadUrl(urlSubject.value ?: "")

                settings.javaScriptEnabled = true
                // Page scripts reach JsErrorBridge as window.jsInterface, and calling onError
                // throws an Error carrying the message.
                addJavascriptInterface(JsErrorBridge(), "jsInterface")
            }
        } else {
            try {
                if (activity != null) {
                    requireActivity().runOnUiThread {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            backSubject.observe {

            }
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Below 100 the bar is shown and advanced, and at 100 or more it is hidden: 40 shows
            // the bar at 40, while 100 hides it.
            if (newProgress < 100 && binding.progressBar.visibility != View.VISIBLE) {
                binding.progressBar.visibility = View.VISIBLE
            }
            if (newProgress >= 100) {
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.progress = newProgress
            }
        }

        // Returning true means the app shows the dialog itself. The page's script stays blocked
        // until result is confirmed through the button handler or cancelled on dismissal.
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            AlertDialog.Builder(requireContext())
                .setTitle(url)
                .setMessage(message)
                .setPositiveButton(
                    getString(R.string.common_ok),
                    DialogClickHandler(2, result)
                )
                .setOnCancelListener { result.cancel() }
                .create()
                .apply {
                    setOnShowListener(DialogShowListener(this, this@VipWebFragment, 1))
                }
                .show()
            return true
        }

        // OK goes to JsPromptClickListener and Cancel to JsResultClickListener. Dismissing the
        // dialog by back or outside touch cancels result instead.
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            AlertDialog.Builder(requireContext())
                .setTitle(url)
                .setMessage(message)
                .setPositiveButton(
                    getString(R.string.common_ok),
                    JsPromptClickListener(result, 1)
                )
                .setNegativeButton(
                    getString(R.string.common_cancel),
                    JsResultClickListener(2, result)
                )
                .setOnCancelListener { result.cancel() }
                .create()
                .apply {
                    setOnShowListener(ButtonColorOnShowListener(this, this@VipWebFragment, 2))
                }
                .show()
            return true
        }

        // Prompts are not intercepted, so WebChromeClient's default handling applies.
        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

    private inner class ExternalLinkWebViewClient : WebViewClient() {
        @SuppressLint("QueryPermissionsNeeded")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var shouldOverrideUrlLoading = false
            // http and https URLs stay in the WebView.
            if (URLUtil.isNetworkUrl(url)) {
                return shouldOverrideUrlLoading
            }
            // Non-web links are handed to an installed app that can open them
            try {
                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                val packageManager = requireActivity().packageManager
                val list = packageManager.queryIntentActivities(urlIntent, 0)
                // With no matching activity, false lets the WebView try the URL. An
                // ActivityNotFoundException from startActivity also leaves the result false.
                if (list.size > 0) {
                    startActivity(urlIntent)
                    shouldOverrideUrlLoading = true
                } else {
                    shouldOverrideUrlLoading = false
                }
            } catch (ignored: ActivityNotFoundException) {
            }
            return shouldOverrideUrlLoading
        }
    }

    /**
     * Nested rather than inner, so it keeps no reference to the fragment.
     */
    class JsErrorBridge {
        @JavascriptInterface
        fun onError(message: String?): Unit {
            throw Error(message)
        }
    }
}
