package app.ui.helpers

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.BaseActivity
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.PaymentGatewayBrowserActivity

/**
 * Recolours an AlertDialog's buttons with the accent colour once the dialog is shown. At that
 * point getButton can return the buttons. The kind field picks which activity type owner is cast
 * to and which buttons get the colour.
 */
class DialogShowListener(
    val alertDialog: AlertDialog,
    val owner: BaseActivity,
    val kind: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // Kind 0 expects a GameBrowserActivity, and any other kind expects a
        // PaymentGatewayBrowserActivity. A mismatched owner throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = owner as GameBrowserActivity
                // Kind 0 colours both the negative and positive buttons, while other kinds colour
                // only the positive one.
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_accent))

                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_accent))
            }
            else -> {
                val activity = owner as PaymentGatewayBrowserActivity
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_accent))
            }
        }
    }
}
