/*
 * A Consumer that either sets the action bar title or moves on to the main screen, with the choice
 * made by mode.
 */
package app.ui.callbacks

import android.content.Intent
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles screen updates for the activity.
 */
class LineRegisterObserver(@JvmField val activity: LineRegisterActivity, @JvmField val mode: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (mode) {
            0 -> {
                // Mode 0 expects a string resource id. A null value throws at the !! below, and
                // any other mode ignores the value.
                val title = value as Int?
                activity.supportActionBar?.setTitle(activity.getString(title!!))
            }

            else -> {
                val intent = Intent(activity.packageContext, MainActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK clears the current task, so Back cannot
                    // return to registration.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                activity.startActivity(intent)
            }
        }
    }
}
