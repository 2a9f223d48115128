/*
 * Routes values from the quick-action screen's streams to screen actions. Each Consumer class
 * switches on the kind fixed at construction: it starts an activity, shows a fragment, replaces
 * the adapter's items, or finishes the screen. The two holder classes give view models the
 * screen's dispose bag and its tap or save-button events.
 */
package quickaction

import android.content.Intent
import android.net.Uri
import app.auth.ui.LoginFragment
import app.dashboard.QuickActionsAdapter
import app.ui.CommonDialogFragment
import app.ui.WebViewParams
import app.util.AttributionCallbacks
import app.util.UiExtensions
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.base.BaseWebViewActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.module.game.ui.activity.FavouriteGameActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameVendorActivity
import com.evneren.twentyseven9.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.twentyseven9.module.home.ui.activity.QuickActionActivity
import com.evneren.twentyseven9.module.main.ui.activity.AboutUsActivity
import com.evneren.twentyseven9.module.main.ui.activity.BlogActivity
import com.evneren.twentyseven9.module.main.ui.activity.ContactUsActivity
import com.evneren.twentyseven9.module.main.ui.activity.LiveChatActivity
import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyReferralActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.server.response.GameType
import com.evneren.twentyseven9.server.response.QuickActions
import io.reactivex.rxjava3.functions.Consumer

/*
 * The quick-action launcher's handlers. QuickActionActivity pairs each of HomeViewModel2's twenty
 * streams with one (class, kind); the stream each pair serves is named at its branch.
 */

private fun QuickActionActivity.open(target: Class<*>) = startActivity(Intent(this, target))

/** quickActions (0), settingRequest (1), logoutDone (2), referralRequest (3). */
class QuickActionNavigator(val activity: QuickActionActivity, val kind: Int) : Consumer<Any> {
    // The cast to ArrayList<QuickActions?> is unchecked because of erasure, so a list with other
    // element types passes here and fails only where an element is read.
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        // Only 0, 1 and 2 have their own branch; 3 and any other number open the referral screen.
        when (kind) {
            // When adapterSubject holds no adapter yet, the list is dropped. A value that is not
            // an ArrayList throws ClassCastException.
            0 -> activity.adapterSubject.value?.replaceItems(value as ArrayList<QuickActions?>)
            1 -> activity.open(SettingActivity::class.java)
            2 -> {
                // Logged out: the app starts again at the splash screen with the task cleared.
                activity.startActivity(Intent(activity, CustomSplashScreenActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK removes every activity of the task, so
                    // Back cannot return to screens from the ended session.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                activity.finish()
            }
            else -> activity.open(MyReferralActivity::class.java)
        }
    }
}

/** gameSubject (0), contactUsRequest (1), defaultNavigation (2), blogRequest (3). */
class QuickActionLauncher(val activity: QuickActionActivity, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            // The value must be a GameType, or the cast throws; it goes to the vendor screen under
            // the "OBJECT" extra key.
            0 -> activity.startActivity(Intent(activity, GameVendorActivity::class.java).putExtra("OBJECT", value as GameType))
            1 -> activity.open(ContactUsActivity::class.java)
            // The main screen has been switched through the event bus: back to it.
            2 -> activity.finish()
            else -> activity.open(BlogActivity::class.java)
        }
    }
}

/** favouriteRequest (0), aboutUsRequest (1), loginRequest (2), profileRequest (3). */
class QuickActionOpener(val activity: QuickActionActivity, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> activity.open(FavouriteGameActivity::class.java)
            1 -> activity.open(AboutUsActivity::class.java)
            // Login is shown as a fragment on this screen's fragment manager, not started as a new
            // activity.
            2 -> UiExtensions.show(LoginFragment(), activity.supportFragmentManager)
            else -> activity.open(MyProfileActivity::class.java)
        }
    }
}

/** liveChatRequest (0), logoutRequest (1), walletRequest (2), languageRequest (3). */
class QuickActionStarter(val activity: QuickActionActivity, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> activity.open(LiveChatActivity::class.java)
            1 -> {
                // Confirm first; the confirm button sends reloadSignal2, which runs the logout.
                val dialog = CommonDialogFragment()
                dialog.listener = object : AttributionCallbacks {
                    // A tap on the dialog's ready callback pushes Unit into reloadSignal2.
                    override fun onAttributionReady() = activity.reloadSignal2.onNext(Unit)
                    // The other callback sends nothing, so the session is left as it is.
                    override fun onAttributionClosed() = Unit
                }
                // The four strings go in under STRING to STRING4 as title, message, logout label
                // and cancel label; AccountExtrasTest also reads the message of a
                // CommonDialogFragment from "STRING2".
                dialog.arguments = android.os.Bundle().apply {
                    putString("STRING", activity.getString(R.string.logout_popup_logout_title))
                    putString("STRING2", activity.getString(R.string.logout_popup_logout_msg))
                    putString("STRING3", activity.getString(R.string.common_logout))
                    putString("STRING4", activity.getString(R.string.common_cancel))
                }
                UiExtensions.show(dialog, activity.supportFragmentManager)
            }
            2 -> activity.open(WalletActivity::class.java)
            else -> activity.open(RegionLanguageActivity::class.java)
        }
    }
}

/** tncRequest (0), viewAllRequest (1), affiliateUrlSubject (2), inboxRequest (3). */
class QuickActionHandler(val activity: QuickActionActivity, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // The value must be a WebViewParams; its URL and title resource id go to the web
                // view screen under "URL" and "INT".
                val params = value as WebViewParams
                activity.startActivity(Intent(activity, BaseWebViewActivity::class.java).apply {
                    putExtra("URL", params.url)
                    putExtra("INT", params.titleId)
                })
            }
            1 -> activity.open(ManageQuickActionActivity::class.java)
            2 -> {
                val url = value as String
                // An empty string starts nothing. Any other string becomes an ACTION_VIEW intent,
                // so the system picks the app that handles the URI.
                if (url.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            else -> activity.open(MessageCenterActivity::class.java)
        }
    }
}

/** The launcher's inputs: tile taps, by position. */
class QuickActionHolder(val activity: QuickActionActivity) {
    fun disposeBag() = activity.disposeBag
    /**
     * Only valid once adapterSubject holds an adapter: before that, the !! throws
     * NullPointerException.
     */
    fun events() = activity.adapterSubject.value!!.clickEvents
}

/** The customise screen's inputs: the save button. */
class ManageQuickActionHolder(val activity: ManageQuickActionActivity, val binding: app.binding.RecyclerButtonBinding) {
    fun disposeBag() = activity.disposeBag
    /**
     * Save taps come from the save button through RxExtensions.throttleClick.
     */
    fun events() = app.util.RxExtensions.throttleClick(binding.saveProfileButton)
}
