/*
 * Handles version checks and restarts on the settings screen. Kind 0 passes an AppVersionCover to
 * the activity's checkAppVersion. Any other kind takes Unit and restarts the app from
 * CustomSplashScreenActivity.
 */
package app.main.nav

import android.content.Intent

import io.reactivex.rxjava3.functions.Consumer
import app.ui.BaseActivity

import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity
import com.evneren.twentyseven9.server.response.AppVersionCover

class SettingUpdateObserver(private val activity: SettingActivity, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val actualValue = t as AppVersionCover
                activity.checkAppVersion(actualValue)
            }

            else -> {
                (t as Unit)
                // NEW_TASK together with CLEAR_TASK clears the existing task before the splash
                // screen starts. finish() then also closes this settings screen.
                activity.startActivity(
                    Intent(
                        activity.packageContext,
                        CustomSplashScreenActivity::class.java
                    )
                        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                activity.finish()
            }

        }

    }
}
