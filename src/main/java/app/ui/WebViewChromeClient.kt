/*
 * Handles a BaseWebViewActivity's WebView callbacks. JavaScript alert and confirm become
 * AlertDialogs, and load progress drives the activity's progress bar and currentUrl. Each dialog
 * completes its JsResult from a button or on cancel. The confirm dialog's buttons are recoloured
 * by ButtonColorOnShowListener in mode 0.
 */
package app.ui

import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.base.BaseWebViewActivity

class WebViewChromeClient(private val activity: BaseWebViewActivity) : WebChromeClient() {
    /**
     * Returning true takes over the dialog, so the JsResult must be completed from a button or on cancel. Until
     * then the page's script stays blocked.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        val alertDialogBuilder = AlertDialog.Builder(activity)
            .setTitle(url)
            .setMessage(message)
            .setPositiveButton(activity.getString(R.string.common_ok)) { dialog, which ->
                result.cancel()
            }
            .setOnCancelListener { result.cancel() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setOnShowListener(DialogShowListener(alertDialog, activity, 0))
        alertDialog.show()
        return true
    }

    /**
     * The confirm reaches JavaScript as true only through the OK button. The Cancel button and
     * cancelling the dialog both report false.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        val alertDialogBuilder = AlertDialog.Builder(activity).apply {
            setTitle(
                url,
            )
            setMessage(
                message,
            )
            setPositiveButton(
                activity.getString(R.string.common_ok),
            ) { dialog, which ->
                result.confirm()
            }
            setNegativeButton(
                activity.getString(R.string.common_cancel),
            ) { dialog, which ->
                result.cancel()
            }
            setOnCancelListener { result.cancel() }
        }
        val alertDialog = alertDialogBuilder.create()
        // The listener is attached before show(), so it runs once the dialog's buttons exist.
        alertDialog.setOnShowListener(ButtonColorOnShowListener(alertDialog, activity, 0))
        alertDialog.show()
        return true
    }

    /**
     * Prompts fall through to the default WebChromeClient handling, which returns false and lets
     * the WebView show its own prompt.
     */
    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?,
    ): Boolean = super.onJsPrompt(view, url, message, defaultValue, result)

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        with(activity){
            // At 100 the bar is hidden. At 40, for example, the bar is made visible if needed and
            // its progress is set to 40.
            if (newProgress >= 100) {
                binding.progressBar.visibility = View.GONE
            } else {
                if (binding.progressBar.visibility != View.VISIBLE) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                binding.progressBar.progress = newProgress
            }
            // currentUrl is refreshed on every progress step, so it tracks the WebView's URL while
            // the page is loading, not only when loading ends.
            currentUrl = view.url
        }

    }
}
