/*
 * Colours the positive button of an AlertDialog with the accent colour once the dialog is shown,
 * reading the colour from the resources of the host passed as target. The kind value picks how
 * target is cast: 0 means a BaseWebViewActivity, and any other value means a VipWebFragment.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.dialog.VipWebFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.base.BaseWebViewActivity

/**
 * Tints the dialog's positive button with the accent colour once it is shown.
 */
class DialogShowListener(
    val dialog: AlertDialog,
    val target: Any,
    val kind: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        when (kind) {
            0 -> {
                // If kind does not match the real type of target, this cast throws
                // ClassCastException.
                val host = target as BaseWebViewActivity
                // The button only exists after the dialog is shown, so this lookup runs in onShow
                // rather than before show().
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(host.resources.getColor(R.color.color_accent))
            }
            else -> {
                val host = target as VipWebFragment
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(host.resources.getColor(R.color.color_accent))
            }
        }
    }
}
