/*
 * Hosts a game page in a WebView with JavaScript, DOM storage and databases switched on, and a
 * progress bar driven by the chrome client until loading reaches 100. The page can close the
 * screen through the jsInterface bridge. Its alert and confirm prompts are shown as native dialogs
 * that settle the page's JsResult. Back steps through the page's history first, and the WebView is
 * destroyed before the activity's own teardown.
 */
package com.evneren.twentyseven9.module.game.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.binding.WebViewBinding
import app.ui.BaseActivity
import com.evneren.twentyseven9.R

/**
 * Plays a game in the app: loads the session address (extra URL) with the game's name (extra
 * STRING) as the title.
 */
class GameBrowserActivity : BaseActivity() {

    private lateinit var binding: WebViewBinding

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = intent?.getStringExtra("STRING").orEmpty()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        bindLayout(binding)

        var url = intent?.getStringExtra("URL").orEmpty()
        // Addresses without a scheme are loaded over https
        if (url.isNotEmpty() && !url.contains("http://") && !url.contains("https://")) {
            url = "https://$url"
        }

        binding.webContent.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.loadsImagesAutomatically = true
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing it to another app.
            webViewClient = WebViewClient()
            webChromeClient = GameChromeClient()
            // Bridge the game page uses to return to the app
            addJavascriptInterface(object {
                @JavascriptInterface
                fun backToApp() {
                    finish()
                }
            }, "jsInterface")
            loadUrl(url)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only when the page has no history left does the activity handle back itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webContent.canGoBack()) {
            binding.webContent.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        binding.webContent.destroy()
        super.onDestroy()
    }

    private inner class GameChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The bar hides once progress reaches 100, and shows again if a new load reports a
            // lower value.
            binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            binding.progressBar.progress = newProgress
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            AlertDialog.Builder(this@GameBrowserActivity)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { _, _ -> result.confirm() }
                .setOnCancelListener { result.cancel() }
                .show()
            // Returning true tells the WebView that this dialog handles the alert; the page waits
            // until result is confirmed or cancelled.
            return true
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            AlertDialog.Builder(this@GameBrowserActivity)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { _, _ -> result.confirm() }
                .setNegativeButton(R.string.common_cancel) { _, _ -> result.cancel() }
                .setOnCancelListener { result.cancel() }
                .show()
            // Cancelling with back or an outside tap answers the page the same way as the negative
            // button.
            return true
        }
    }
}
