/*
 * Consumer on the profile screen with two kinds; any other kind does nothing. Kind 0 shows a
 * confirmation dialog built from string resources, with a LogoutConfirmListener made from the
 * activity and the emission. Kind 1 opens the referral screen and ignores its input.
 */
package app.profile.ui

import android.content.Intent
import android.os.Bundle
import app.ui.CommonDialogFragment
import io.reactivex.rxjava3.functions.Consumer
import app.util.UiExtensions.showFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.profile.ui.activity.MyReferralActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity

/**
 * navigation intents to other screens
 */
class ProfileLogoutNavigator(val activity: ProfileActivity, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // The cast requires a Unit emission, such as a click stream; any other value
                // throws.
                val unit = t as Unit
                val fragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.logout_popup_logout_title)
                val message = activity.getString(R.string.logout_popup_logout_msg)
                val positiveString = activity.getString(R.string.common_logout)
                val negativeString = activity.getString(R.string.common_cancel)
                val listener = LogoutConfirmListener(activity, unit)
                // confirmation dialog; the listener performs the logout
                val dialog = CommonDialogFragment()
                // The listener is set on the fragment instance, not passed through the argument
                // bundle.
                dialog.listener = listener
                // The title, the message and the two button labels go under STRING through
                // STRING4, in that order.
                val bundle = Bundle()
                bundle.putString("STRING", title)
                bundle.putString("STRING2", message)
                bundle.putString("STRING3", positiveString)
                bundle.putString("STRING4", negativeString)
                dialog.arguments = bundle
                dialog.showFragment(fragmentManager)
            }
            1 -> {
                activity.startActivity(Intent(activity.packageContext, MyReferralActivity::class.java))
            }
        }
    }
}
