/*
 * Shows a web page, taken from the launching intent, in a WebView under a toolbar whose title
 * comes from either a string resource or a plain string extra. onCreate reads the extras,
 * normalizes the address, sets up the toolbar and then calls configureWebView. That method either
 * configures and loads the WebView or, when offline, shows a no-connection view and waits on
 * retrySignal to try again. The activity forwards its lifecycle, saved state and back key to the
 * WebView. BrowserWebViewClient hands non-web links to other apps, while JsWebChromeClient drives
 * the progress bar, keeps url in step with the page and turns JavaScript alerts and confirms into
 * dialogs.
 */
package com.evneren.twentyseven9.module.wallet.ui.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.evneren.twentyseven9.R
import app.core.NetworkChecker
import app.binding.WebViewBinding
import org.koin.android.ext.android.inject
import app.ui.BaseActivity

class PaymentGatewayBrowserActivity : BaseActivity() {

    companion object {
        /**
         * Default for the "ID" extra: getIntExtra returns it when no resource id was passed, and
         * the title code then falls back to the "STRING" extra.
         */
        private const val DEFAULT_FLAG2 = -1
    }

    /**
     * Starts as the "URL" extra and is later overwritten with the WebView's current address on
     * each progress update.
     */
    private var url: String? = null
    private var titleResId: Int? = null
    private var titleText: String? = null

    private lateinit var binding: WebViewBinding

    private val browserService by inject<NetworkChecker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.apply {
            url = getStringExtra("URL")
            titleResId = getIntExtra("ID", DEFAULT_FLAG2)
            titleText = getStringExtra("STRING")
        }

        val binding = WebViewBinding.inflate(this.layoutInflater)
        this.binding = binding

        // Addresses without a scheme are loaded over https
        if (url != null) {
            if (!url!!.contains("http://") && !url!!.contains("https://")) {
                url = "https://$url"
            }
        }

        // Example: with no "ID" extra, titleResId is -1 and the toolbar shows the "STRING" extra;
        // with a resource id, that string is looked up instead.
        binding.toolbar.title = when (titleResId) {
            DEFAULT_FLAG2 -> titleText
            else -> titleResId?.let { getString(it) }
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // mutate() gives this toolbar its own copy of the icon drawable, so tinting it white does
        // not change other users of the same drawable; the tinted copy is then set back as the
        // navigation icon.
        binding.toolbar.navigationIcon?.mutate()?.let {
            it.setTint(settingsHelper.getColor(R.color.color_white))
            binding.toolbar.navigationIcon = it
        }

        bindLayout(binding)

        configureWebView()
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return binding.toolbar.title?.toString().orEmpty() // the title from the extras, set before bindLayout
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun configureWebView() {

        // The WebView is set up and loaded only when a connection is available; otherwise nothing
        // loads until retrySignal fires.
        if (browserService.isNetworkAvailable()) {
            val webView = binding.webContent

            webView.settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
                databaseEnabled = true
            }
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.webChromeClient = JsWebChromeClient(binding, this)
            webView.webViewClient = BrowserWebViewClient()
            // Both clients are attached before loadUrl so the first navigation already goes
            // through them.
            webView.loadUrl(url ?: "")

            webView.settings.apply {
                javaScriptEnabled = true
            }

            // Bridge the loaded page uses to return to the app or report errors
            webView.addJavascriptInterface(object {
                @JavascriptInterface
                fun backToApp() {
                    finish()
                }

                @JavascriptInterface
                fun onError(error: String) {
                    throw Error(error)
                }
            }, "jsInterface")

        } else {
            try {
                this.runOnUiThread(this::showNoInternetConnectionView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each emission of retrySignal runs configureWebView again, which loads the page once
            // the network check passes.
            observe(retrySignal) {
                configureWebView()
            }
        }
    }

    /**
     * Tears down the WebView when the activity goes away; destroy() comes last because the WebView
     * cannot be used once destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webContent.clearView()
        binding.webContent.freeMemory()
        binding.webContent.removeAllViews()
        binding.webContent.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks the WebView's history and closes the activity only when there is no
        // earlier page; returning true marks the key as handled so the default back handling does
        // not also run.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webContent.canGoBack()) {
                binding.webContent.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded to the WebView so its page processing follows the
        // activity's state.
        binding.webContent.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // saveState and restoreState use the activity's own bundle, so after recreation the
        // WebView gets its back/forward history back.
        binding.webContent.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.webContent.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webContent.saveState(outState)
    }

    @SuppressLint("QueryPermissionsNeeded")
    private inner class BrowserWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Example: "tel:123" is not a network URL, so it becomes an ACTION_VIEW intent; if
            // queryIntentActivities finds a matching activity, that activity is started and
            // returning true stops the WebView from loading the link. With no match or an
            // ActivityNotFoundException, false lets the WebView handle it.
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val list = packageManager.queryIntentActivities(intent, 0)
                    if (list.size > 0) {
                        startActivity(intent)
                        return true
                    }
                } catch (e: ActivityNotFoundException) {
                }
            }
            return false
        }
    }

    /**
     * Not an inner class, so it has no implicit reference to the activity and receives the binding
     * and activity explicitly.
     */
    private class JsWebChromeClient(
        private val binding: WebViewBinding,
        private val activity: PaymentGatewayBrowserActivity
    ) : WebChromeClient() {

        /**
         * The bar is hidden at 100 and otherwise shown with the current value, so each new load
         * shows it again from its first progress report.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressBar.apply {
                if (newProgress >= 100) {
                    visibility = View.GONE
                } else {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                    progress = newProgress
                }
            }
            // Keeps the activity's url equal to the page actually shown, including after redirects
            // and in-page navigation.
            activity.url = view.url
        }

        /**
         * Returning true tells the WebView that this client shows the dialog. The script stays
         * blocked until result is settled, which both OK and dismissal do through cancel(), since
         * an alert carries no answer.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            AlertDialog.Builder(activity.packageContext).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(activity.getString(R.string.common_ok)) { _, _ ->
                    result.cancel()
                }
                setOnCancelListener { result.cancel() }
                create().apply {
                    setOnShowListener { _ -> setButtonColor(activity) }
                    show()
                }
            }
            return true
        }

        /**
         * OK maps to confirm(), so the page's confirm() call returns true; Cancel or dismissing
         * the dialog maps to cancel(), so it returns false.
         */
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            AlertDialog.Builder(activity.packageContext).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(activity.getString(R.string.common_ok)) { _, _ ->
                    result.confirm()
                }
                setNegativeButton(activity.getString(R.string.common_cancel)) { _, _ ->
                    result.cancel()
                }
                setOnCancelListener { result.cancel() }
                create().apply {
                    setOnShowListener { _ -> setButtonColor(activity) }
                    show()
                }
            }
            return true
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            // Prompts keep the default WebChromeClient behavior.
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }
}
