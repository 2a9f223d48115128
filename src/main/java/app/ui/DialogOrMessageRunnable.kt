/*
 * Given to runOnUiThread by BaseBottomSheetFragment: mode 0 shows an alert dialog with the message
 * and an OK button, and any other mode posts the message to the main looper inside a
 * MultiTaskRunnable with code 4.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.dispatch3.MultiTaskRunnable
import app.util.showSelf
import com.evneren.twentyseven9.R

class DialogOrMessageRunnable(
    val owner: BaseBottomSheetFragment,
    val message: String?,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val childFragmentManager = owner.childFragmentManager
                val title = owner.getString(R.string.common_alert)
                val okText = owner.getString(R.string.common_ok)
                val dialogCallback = AlertDialogCallback()
                // The alert is shown on the owner's childFragmentManager, so it belongs to the
                // sheet rather than to the activity.
                CommonDialogFragment().apply {
                    callback = dialogCallback
                    arguments = Bundle().apply {
                        putString("STRING", title)
                        putString("STRING2", message)
                        putString("STRING3", okText)
                        putString("STRING4", null)
                    }
                }.showSelf(childFragmentManager)
            }
            else -> {
                // In the non-zero modes a null or empty message posts nothing.
                if (message != null && !TextUtils.isEmpty(message)) {
                    try {
                        Handler(Looper.getMainLooper()).post(MultiTaskRunnable(owner, 4, message))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
