package app.main.nav

import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity

/** Passes an inbox row's taps to the screen: the row itself, or its delete icon. */
class MessageCenterAdapterListener(private val activity: MessageCenterActivity) {
    fun onItemClick(position: Int) {
        if (position >= 0) activity.itemClickSubject.onNext(position)
    }

    fun onDeleteClick(position: Int) {
        if (position >= 0) activity.deleteClickSubject.onNext(position)
    }
}
