package app.ui

import android.content.DialogInterface
import android.webkit.JsResult

class DialogClickHandler(
    val clickType: Int,
    val target: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (clickType) {
            // Types 0, 1 and 2 each require target to be a JsResult. Any other type needs
            // gf.b_2.a_2.
            0 -> (target as JsResult).confirm()
            1 -> (target as JsResult).confirm()
            2 -> (target as JsResult).confirm()
/* Left out of the build: library internals that R8 merged in here; no public API (see README).
            else -> gf.b_2.a(target as gf.b_2.a_2, dialog, which)
*/
        }
    }

}
