/*
 * Handles message-center events according to the kind chosen at construction. Kind 0 treats the
 * value as a row index, marks that row read, redraws it and opens a details dialog for the
 * message. Any other kind treats the value as a Boolean and switches the adapter's edit mode.
 */
package app.main.nav

import android.os.Bundle

import app.dialog.MessageDetailsFragment
import io.reactivex.rxjava3.functions.Consumer

import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity

class MessageDetailObserver(private val activity: MessageCenterActivity, val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val actualValue = t as Int
                val adapter = activity.adapterSubject.value
                // The same index is used for the adapter row and for messagesSubject, so the two
                // lists are expected to line up by position.
                adapter?.list?.get(actualValue)?.read = 1
                activity.adapterSubject.value?.notifyItemChanged(actualValue)
                val data = activity.messagesSubject.value?.get(actualValue)
                MessageDetailsFragment().apply {
                    // The message travels to the dialog as a Serializable under the "OBJECT" key,
                    // and it may be null if messagesSubject has no value.
                    arguments = Bundle().apply { putSerializable("OBJECT", data) }
                }.show(
                    activity.supportFragmentManager,
                    MessageDetailsFragment::class.java.simpleName
                )
            }

            else -> {
                val actualValue = t as Boolean
                activity.adapterSubject.value?.isEditMode = actualValue
            }
        }

    }
}
