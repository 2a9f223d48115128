package app.ui

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultClickListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Kinds 0 and 2 cancel, and kinds 1 and 3 confirm. These need target to be a JsResult.
        when (kind) {
            0 -> (target as JsResult).cancel()
            1 -> {
                val result = target as JsResult
                result.confirm()
            }
            2 -> {
                val result = target as JsResult
                result.cancel()
            }
            3 -> {
                val result = target as JsResult
                result.confirm()
            }
        }
    }
}
