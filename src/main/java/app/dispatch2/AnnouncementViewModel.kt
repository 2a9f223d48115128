/*
 * Holds the announcement dialog's state as Rx subjects: the list, the selected tab, a loading
 * flag, a retry event and the don't-show-again box. Each setter pushes its argument into the
 * matching subject, and close hands this view model to a callback consumer.
 */
package app.dispatch2

import android.app.Application
import app.core.ResourceHelper
import app.core.SessionManager
import app.ui.BaseViewModel
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.Announcements

class AnnouncementViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val resourceManager: ResourceHelper,
) : BaseViewModel(application) {

    // 公告列表
    val announcementList = createSubject<ArrayList<Announcements>>()

    val loading = createSubject<Boolean?>()

    val selectedPosition = createPublishSubject<Int>()

    val retryEvent = createPublishSubject<Unit>()

    // The "don't show today" box; close() stores it (callback/ActionConsumer 1).
    val isChecked = createSubject<Boolean>()

    fun setAnnouncements(list: ArrayList<Announcements>) = announcementList.onNext(list)

    fun selectTab(position: Int) = selectedPosition.onNext(position)

    fun setDoNotShowAgain(checked: Boolean) = isChecked.onNext(checked)

    /**
     * Unit is the payload, and this view model is the target of that consumer's action 1.
     */
    fun close() = app.callback.ActionConsumer(1, this).accept(Unit)

}
