/*
 * Click handler that puts text on the system clipboard as plain text, using the same string as the
 * clip label, and confirms with a short toast. The widget supplies only its context.
 */
package app.bank.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.evneren.twentyseven9.R

class CopyToClipboardAction(val view: BankDropdownWidget, val text: String) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        val clipboard =
            view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(
            view.context,
            view.context.getString(R.string.common_copied_success_msg),
            Toast.LENGTH_SHORT
        ).show()
    }
}
