/*
 * Settles a JavaScript dialog's JsResult when a dialog button is clicked; the button index is
 * ignored.
 */
package app.ui.helpers

import android.content.DialogInterface
import android.webkit.JsResult

class WebDialogClickListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // kind 0 cancels and 1 confirms a JsResult target.
        when (kind) {
            0 -> (target as JsResult).cancel()
            1 -> (target as JsResult).confirm()
        }
    }
}
