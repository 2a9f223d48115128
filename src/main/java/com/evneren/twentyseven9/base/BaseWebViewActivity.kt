package com.evneren.twentyseven9.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebViewBinding
import app.ui.BaseActivity
import app.ui.WebViewChromeClient

/**
 * The in-app web page (terms, events, banners, articles): loads extra URL under the title given as
 * extra STRING, or as the string resource in extra INT.
 */
class BaseWebViewActivity : BaseActivity() {

    lateinit var binding: WebViewBinding

    /** The address the page is at, as the chrome client last saw it while loading. */
    var currentUrl: String? = null

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String =
        intent?.getStringExtra("STRING") ?: intent?.getIntExtra("INT", 0)?.takeIf { it != 0 }?.let { getString(it) }.orEmpty()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        bindLayout(binding)

        binding.webContent.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBar.visibility = View.GONE
                }
            }
            webChromeClient = WebViewChromeClient(this@BaseWebViewActivity)
            loadUrl(intent?.getStringExtra("URL").orEmpty())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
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
}
