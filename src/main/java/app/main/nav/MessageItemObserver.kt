/*
 * Reacts to message rows according to the kind chosen at construction. Kind 0 takes a row index,
 * marks the row read, redraws it and opens the message as a push dialog. Any other kind takes an
 * index and removes that row from the adapter. Each call reads the adapter and the messages from
 * the activity's subjects, and the adapter steps are skipped when adapterSubject holds no value.
 */
package app.main.nav

import app.dialog.PushBrowserDialogFragment
import app.dialog.PushPopupDialogFragment
import io.reactivex.rxjava3.functions.Consumer

import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import com.evneren.twentyseven9.server.response.JsonOneSignalAdditionalData

class MessageItemObserver(private val activity: MessageCenterActivity, val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val actualValue = t as Int
                val adapter = activity.adapterSubject.value
                adapter?.list?.get(actualValue)?.read = 1
                activity.adapterSubject.value?.notifyItemChanged(actualValue)
                val data = activity.messagesSubject.value?.get(actualValue)
                val isBrowserOpen = (data?.pnBrowserOpen == 1)
                // This object is built on every kind-0 call, but only the popup branch uses it,
                // and its first field is always an empty string.
                val additionalData =
                    JsonOneSignalAdditionalData(
                        "",
                        isBrowserOpen,
                        data?.pnBrowserLink,
                        data?.pnTitle,
                        data?.pnTextContent,
                        data?.pnImageContent,
                        data?.pnVideoContent
                    )

                // A pnBrowserOpen value of 1 picks a browser dialog that gets only the title and
                // link. Any other value, including a missing message, falls back to the popup
                // built from additionalData.
                val dialog = if (data?.pnBrowserOpen == 1) {
                    PushBrowserDialogFragment.newInstance(data.pnTitle, data.pnBrowserLink)
                } else {
                    PushPopupDialogFragment.newInstance(additionalData)
                }

                dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
            }

            else -> {
                val actualValue = t as Int
                // notifyItemRemoved follows the removal at the same index so the list and the view
                // stay in step. messagesSubject is not changed here.
                activity.adapterSubject.value?.list?.removeAt(actualValue)
                activity.adapterSubject.value?.notifyItemRemoved(actualValue)
            }
        }

    }
}
