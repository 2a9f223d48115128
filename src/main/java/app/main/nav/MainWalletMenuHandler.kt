/*
 * Runs main-screen wallet and menu actions by action code: 0 opens the wallet, 1 opens an emitted
 * string as a link with ACTION_VIEW, 2 asks the user to confirm logout, and any other code opens
 * the message center.
 */
package app.main.nav

import android.content.Intent
import android.net.Uri
import com.evneren.twentyseven9.R
import app.ui.CommonDialogFragment
import app.util.UiExtensions
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import io.reactivex.rxjava3.functions.Consumer
import app.util.StringUtils

class MainWalletMenuHandler(
    val activity: MainActivity,
    val action: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (action) {
            0 -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, WalletActivity::class.java))
            }
            1 -> with(it as String) {
                activity.startActivity(Intent().apply {
                    // Inside apply, action is the Intent's own property, not the handler's action
                    // code.
                    action = Intent.ACTION_VIEW
                    // The intent names no target class, so the system picks whatever handles this
                    // URI; if nothing does, startActivity throws ActivityNotFoundException.
                    data = Uri.parse(it)
                })
            }
            2 -> with(it as Unit) {
                val fragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.logout_popup_logout_title)
                val message = activity.getString(R.string.logout_popup_logout_msg)
                val positiveLabel = activity.getString(R.string.common_logout)
                val negativeLabel = activity.getString(R.string.common_cancel)
                // The dialog reports to LogoutHandler through its listener, and LogoutHandler is
                // built from the activity and the Unit value.
                val callback = LogoutHandler(activity, this)
                val dialog = CommonDialogFragment()
                dialog.listener = callback
                // Title, message, confirm label and cancel label are stored under STRING through
                // STRING4, with the first two pairs passed to StringUtils.createBundle.
                val bundle = StringUtils.createBundle("STRING", title, "STRING2", message)
                bundle.putString("STRING3", positiveLabel)
                bundle.putString("STRING4", negativeLabel)
                dialog.arguments = bundle
                UiExtensions.show(dialog, fragmentManager)
            }
            else -> with(it as Unit) {
                activity.startActivity(Intent(activity.packageContext, MessageCenterActivity::class.java))
            }
        }
    }
}
