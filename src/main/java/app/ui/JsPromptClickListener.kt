/*
 * Click handler for WebView JavaScript dialogs that calls confirm on the pending JsResult. It does
 * this for every kind value and whichever button was pressed.
 */
package app.ui

import android.content.DialogInterface
import android.webkit.JsResult

class JsPromptClickListener(
    val result: JsResult,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> result.confirm()
            else -> {
                result.confirm()
            }
        }
    }
}
