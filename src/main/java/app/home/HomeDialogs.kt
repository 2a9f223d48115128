package app.home

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evneren.twentyseven9.R

/** The home screen's error dialog: a message and one button that runs [negativeBtnClick]. */
fun Activity.errorDialog(negativeBtnClick: (DialogInterface) -> Unit, negativeBtnText: String) {
    AlertDialog.Builder(this)
        .setTitle(R.string.common_alert)
        .setMessage(R.string.common_error_message)
        .setNegativeButton(negativeBtnText) { dialog, _ -> negativeBtnClick(dialog) }
        .show()
}
