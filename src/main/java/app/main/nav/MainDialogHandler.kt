/*
 * Acts as an Rx consumer whose action code, fixed at construction, decides what each emitted value
 * does on the main screen: show login, open a web view, restart at the splash screen, show the
 * reward dialog, or toggle the verify label. Each branch casts the value to the type it expects,
 * so a mismatched emission throws ClassCastException.
 */
package app.main.nav

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.auth.ui.LoginFragment
import app.referral.VerifyRewardDialog
import app.ui.WebViewParams
import app.util.UiExtensions
import com.evneren.twentyseven9.base.BaseWebViewActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.server.response.VerifyReward
import io.reactivex.rxjava3.functions.Consumer

class MainDialogHandler(
    val activity: MainActivity,
    val action: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (action) {
            0 -> with(it as Unit) {
                UiExtensions.show(LoginFragment(), activity.supportFragmentManager)
            }
            1 -> with(it as WebViewParams) {
                // The URL and title id are passed under the keys URL and INT.
                activity.startActivity(Intent(activity.packageContext, BaseWebViewActivity::class.java).apply {
                    putExtra("URL", url)
                    putExtra("INT", titleId)
                })
            }
            2 -> with(it as Unit) {
                Intent(activity.packageContext, CustomSplashScreenActivity::class.java)
                    .apply {
                        // Clearing the task removes the current activities so the splash screen
                        // starts a new task, and finish closes this one as well.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.also { intent -> activity.startActivity(intent) }
                activity.finish()
            }
            3 -> with(it as VerifyReward) {
                UiExtensions.show(VerifyRewardDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("OBJECT", this@with)
                    }
                }, activity.supportFragmentManager)
            }
            else -> with(it as Boolean) {
                // Any code other than 0 to 3 lands here: true shows the label, false hides it with
                // GONE.
                activity.binding.toolbarLayout.verifyTextView.visibility = if (this) View.VISIBLE else View.GONE
            }
        }
    }
}
