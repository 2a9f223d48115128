/*
 * Consumer for the profile screen: kind 0 shows the email verification dialog and kind 1 opens
 * bank details. The emitted value is never read, and any other kind does nothing.
 */
package app.profile.ui

import android.content.Intent
import app.referral.VerifyEmailDialogFragment
import io.reactivex.rxjava3.functions.Consumer
import app.util.UiExtensions.showFragment
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity

/**
 * navigation intents to other screens
 */
class ProfileNavigator(val activity: ProfileActivity, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // A new dialog fragment is created on every emission.
                val fragment = VerifyEmailDialogFragment()
                fragment.showFragment(activity.supportFragmentManager)
            }
            1 -> {
                activity.startActivity(Intent(activity.packageContext, BankDetailsActivity::class.java))
            }
        }
    }
}
