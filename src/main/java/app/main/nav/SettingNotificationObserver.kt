/*
 * Opens the dialogs for the push-notification setting, and both kinds only accept Unit. Kind 0
 * shows a VerifyPasswordDialogFragment. Any other kind shows a confirm dialog about unsubscribing,
 * whose answer goes to PushUnsubscribeCallback. Neither kind changes any state itself.
 */
package app.main.nav

import android.os.Bundle

import app.dialog.VerifyPasswordDialogFragment
import io.reactivex.rxjava3.functions.Consumer
import app.ui.CommonDialogFragment
import app.util.showFragment

import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity

class SettingNotificationObserver(private val activity: SettingActivity, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                (t as Unit)
                // The password dialog is shown with no arguments and no callback set on it.
                VerifyPasswordDialogFragment().showFragment(activity.supportFragmentManager)
            }

            else -> {
                (t as Unit)
                val fragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.setting_page_push_notification_title)
                val msg = activity.getString(R.string.setting_page_notification_unsubscribe_msg)
                val confirmMsg = activity.getString(R.string.common_confirm)
                val cancelMsg = activity.getString(R.string.common_cancel)
                CommonDialogFragment().apply {
                    // this@SettingNotificationObserver selects the observer's activity, because
                    // inside apply a bare this is the dialog. The Unit value is passed through
                    // unchanged.
                    callback = PushUnsubscribeCallback(this@SettingNotificationObserver.activity, t)
                    arguments = Bundle().apply {
                        // The keys follow the same order as the other settings dialogs: title,
                        // message, confirm label and cancel label.
                        putString("STRING", title)
                        putString("STRING2", msg)
                        putString("STRING3", confirmMsg)
                        putString("STRING4", cancelMsg)
                    }
                }.showFragment(fragmentManager)

            }
        }

    }
}
