/*
 * Builds its delete confirmation dialog from string resources and hands the user's choice to
 * MessageDeleteHandler, while pages of messages go to the holder kept in the activity's adapter
 * subject.
 */
package app.main.nav

import com.evneren.twentyseven9.R
import app.adapter.MessageCenterAdapterHolder
import app.ui.CommonDialogFragment
import app.util.UiExtensions
import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import io.reactivex.rxjava3.functions.Consumer
import app.util.StringUtils

/**
 * Action 0 takes a nullable Int id and confirms before deleting. Any other action appends the
 * next page to the list, which is skipped when no adapter holder is set.
 */
class MessageCenterHandler(val activity: MessageCenterActivity, val action: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when (action) {
            0 -> with(it as Int?) {
                val fragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.inbox_delete_notification_message_title)
                val resourceHelper = activity.settingsHelper
                // -1 stands for deleting all messages
                val readAll = (this?.equals(-1)) ?: false
                val allMessage = activity.getString(R.string.inbox_delete_all_notification_message_message)
                val singleMessage = activity.getString(R.string.inbox_delete_notification_message_message)
                // settingsHelper.chooseString is given both texts and the readAll flag to pick the
                // dialog message.
                val message = resourceHelper.chooseString(allMessage, singleMessage, readAll)
                val cancelLabel = activity.getString(R.string.common_cancel)
                // MessageDeleteHandler receives the same nullable id, so it sees -1 for all
                // messages, or null.
                val callback = MessageDeleteHandler(activity, this)
                val dialog = CommonDialogFragment()
                dialog.listener = callback
                // The keys STRING through STRING4 match the logout prompt, with the confirm label
                // stored third.
                val bundle = StringUtils.createBundle("STRING", title, "STRING2", message)
                bundle.putString("STRING3", activity.getString(R.string.common_confirm))
                bundle.putString("STRING4", cancelLabel)
                dialog.arguments = bundle
                UiExtensions.show(dialog, fragmentManager)
            }
            else -> with(it as ArrayList<*>) {
                (activity.adapterSubject.value as MessageCenterAdapterHolder?)?.addItems(this as ArrayList<com.evneren.twentyseven9.server.response.MessageData?>)
            }
        }
    }
}
