package app.main.nav

import com.evneren.twentyseven9.module.main.ui.activity.LiveChatActivity

/** The live chat screen's inputs: only its dispose bag. */
class LiveChatActionHandler(val activity: LiveChatActivity) {
    fun disposeBag() = activity.disposeBag
}
