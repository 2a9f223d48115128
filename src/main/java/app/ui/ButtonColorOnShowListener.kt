/*
 * Recolours an AlertDialog's buttons with the accent colour once the dialog is shown, because the
 * buttons only exist after show(). The mode picks the type the host argument is cast to and which
 * buttons change.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.dialog.VipWebFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.base.BaseWebViewActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity

class ButtonColorOnShowListener(private val alertDialog: AlertDialog, private val activity: Any,private val mode: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Mode must match the host's real type: 0 for BaseWebViewActivity, 1 for
        // GameBrowserActivity, any other value for VipWebFragment. A mismatch throws
        // ClassCastException, and modes other than 1 expect both a negative and a positive button.
        when (mode) {
            0 -> {
                val webViewActivity = activity as BaseWebViewActivity
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(webViewActivity.resources.getColor(R.color.color_accent))
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(webViewActivity.resources.getColor(R.color.color_accent))
            }
            1 -> {
                val gameBrowserActivity = activity as GameBrowserActivity
                // Only the positive button is recoloured, so mode 1 suits one-button dialogs.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(gameBrowserActivity.resources.getColor(R.color.color_accent))
            }
            else -> {
                val fragment = activity as VipWebFragment
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.resources.getColor(R.color.color_accent))
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.resources.getColor(R.color.color_accent))
            }
        }

    }
}
