/*
 * Consumer whose kind picks the profile-screen action. Kind 0 shows the mobile verification
 * fragment, 1 opens the change-password screen, and 2 loads milestone data into the reward
 * adapter. Kinds 0 and 1 ignore the emitted value, and other kinds do nothing.
 */
package app.profile.ui

import android.content.Intent
import com.evneren.twentyseven9.server.response.VerificationMilestoneData
import app.referral.VerifyMobileFragment
import io.reactivex.rxjava3.functions.Consumer
import app.util.UiExtensions.showFragment
import com.evneren.twentyseven9.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity

/**
 * navigation intents to other screens
 */
class ProfileMenuNavigator(val activity: ProfileActivity, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // A new fragment is created on every emission.
                val fragment = VerifyMobileFragment()
                fragment.showFragment(activity.supportFragmentManager)
            }
            1 -> {
                val changePasswordPActivity = Intent(activity.packageContext, ChangePasswordActivity::class.java)
                activity.startActivity(changePasswordPActivity)
            }
            2 -> {
                // Only the ArrayList type is checked at runtime, not its element types.
                @Suppress("UNCHECKED_CAST")
                val data = t as ArrayList<VerificationMilestoneData?>
                // filterNotNull turns [a, null, b] into [a, b]; if the adapter holds no value yet,
                // the data is dropped.
                activity.rewardAdapter.value?.setData(data.filterNotNull())
            }
        }
    }
}
