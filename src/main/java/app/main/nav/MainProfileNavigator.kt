/*
 * Opens a profile-area screen from the main activity for each Unit emission, chosen by action
 * code: 0 opens the profile, 1 opens my referral, and any other code opens settings.
 */
package app.main.nav

import android.content.Intent
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyReferralActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity
import io.reactivex.rxjava3.functions.Consumer

class MainProfileNavigator(val activity: MainActivity, val action: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when (action) {
            // The value carries no data; the cast to Unit throws if anything else is emitted.
            0 -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, ProfileActivity::class.java))
            }
            1 -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, MyReferralActivity::class.java))
            }
            else -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, SettingActivity::class.java))
            }
        }
    }
}
