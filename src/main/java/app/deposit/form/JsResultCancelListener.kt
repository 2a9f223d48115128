/*
 * Any click on a dialog button this is attached to cancels the held JsResult, whichever button it
 * was.
 */
package app.deposit.form

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultCancelListener(val jsResult: JsResult) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        jsResult.cancel()
    }
}
