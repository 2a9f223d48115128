package app.ui

import android.content.DialogInterface
import android.webkit.JsResult
/* Left out of the build: imports of the branches left out below, and of names that don't exist here.
import com.onesignal.notifications.internal.registration.impl.a_2
*/

class JsResultClickListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Kinds 0 and 2 cancel, and kinds 1 and 3 confirm. These need target to be a JsResult.
        // Other kinds pass target, dialog and button to a_2.b.a.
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
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            else -> a_2.b.a(target as a_2, dialog, which)
*/
        }
    }
}
