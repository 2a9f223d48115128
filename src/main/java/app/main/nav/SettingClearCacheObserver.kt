/*
 * Handles two settings actions that both take Unit. Kind 0 asks the user to confirm clearing the
 * cache through a CommonDialogFragment. Any other kind calls initializeOneSignal on the activity's
 * notification store.
 */
package app.main.nav

import android.os.Bundle

import io.reactivex.rxjava3.functions.Consumer
import app.ui.CommonDialogFragment
import app.util.showFragment

import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity

class SettingClearCacheObserver(private val activity: SettingActivity, val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                (t as Unit)
                val fragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.setting_page_clear_cache_title)
                val msg = activity.getString(R.string.setting_page_clear_cache_msg)
                val confirmMsg = activity.getString(R.string.common_ok)
                val cancelMsg = activity.getString(R.string.common_cancel)
                CommonDialogFragment().apply {
                    // No clearing is done in this observer. The user's answer goes to
                    // ClearCacheCallback, which receives the activity and the Unit value.
                    callback = ClearCacheCallback(this@SettingClearCacheObserver.activity, t)
                    arguments = Bundle().apply {
                        // The four keys carry, in order, the title, the message, the confirm label
                        // and the cancel label. The other settings dialogs use the same layout.
                        putString("STRING", title)
                        putString("STRING2", msg)
                        putString("STRING3", confirmMsg)
                        putString("STRING4", cancelMsg)
                    }
                }.showFragment(fragmentManager)

            }

            else -> {
                (t as Unit)
                // The store receives applicationContext rather than the activity itself.
                activity.notificationStoreLazy.value.initializeOneSignal(
                    activity.applicationContext
                )
            }

        }

    }
}
