/*
 * Consumes main-screen events by action code: codes 0 to 3 each start one screen (blog, live chat,
 * favourite games, contact us), and any other code pushes a list into the drawer menu adapter. If
 * the adapter subject holds no value, the safe call drops the list; a value of another adapter
 * type throws.
 */
package app.main.nav

import android.content.Intent
import app.adapter.DrawerMenuAdapter
import com.evneren.twentyseven9.module.game.ui.activity.FavouriteGameActivity
import com.evneren.twentyseven9.module.main.ui.activity.BlogActivity
import com.evneren.twentyseven9.module.main.ui.activity.ContactUsActivity
import com.evneren.twentyseven9.module.main.ui.activity.LiveChatActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import io.reactivex.rxjava3.functions.Consumer

class MainTabNavigator(val activity: MainActivity, val action: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when (action) {
            // Screen branches ignore the value apart from the Unit cast, which throws on any other
            // type.
            0 -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, BlogActivity::class.java))
            }
            1 -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, LiveChatActivity::class.java))
            }
            2 -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, FavouriteGameActivity::class.java))
            }
            3 -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, ContactUsActivity::class.java))
            }
            else -> with(it as ArrayList<*>) {
                (activity.adapterSubject.value as DrawerMenuAdapter?)?.updateItems(this)
            }
        }
    }
}
