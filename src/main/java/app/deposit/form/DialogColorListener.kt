/*
 * Tints an AlertDialog's negative and positive buttons with color_accent when the dialog is shown.
 */
package app.deposit.form

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.wallet.ui.activity.PaymentGatewayBrowserActivity

class DialogColorListener(val dialog: AlertDialog, val activity: PaymentGatewayBrowserActivity) : DialogInterface.OnShowListener {

    /**
     * The dialog passed in is ignored; both buttons come from the dialog stored at construction.
     */
    override fun onShow(dialog: DialogInterface?) {
        this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.resources.getColor(R.color.color_accent))
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.resources.getColor(R.color.color_accent))
    }

}
