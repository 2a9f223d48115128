/*
 * Starts a screen from the main menu, chosen by the action code fixed at construction: 0 opens the
 * game vendor screen for an emitted GameType, 1 opens sign-up, 2 opens region and language, and
 * every other code opens about us.
 */
package app.main.nav

import android.content.Intent
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.SignUpActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameVendorActivity
import com.evneren.twentyseven9.module.main.ui.activity.AboutUsActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.server.response.GameType
import io.reactivex.rxjava3.functions.Consumer

class MainMenuNavigator(
    val activity: MainActivity,
    val action: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (action) {
            0 -> with(it as GameType) {
                activity.startActivity(Intent(activity.packageContext, GameVendorActivity::class.java).apply {
                    // The GameType itself is put in the extra under the key OBJECT.
                    putExtra("OBJECT", this@with)
                })
            }
            // Unit branches ignore the value but still cast it, so a non-Unit emission throws.
            1 -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, SignUpActivity::class.java))
            }
            2 -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, RegionLanguageActivity::class.java))
            }
            else -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, AboutUsActivity::class.java))
            }
        }
    }
}
