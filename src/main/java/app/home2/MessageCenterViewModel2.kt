/*
 * Holds one message's data, title and body as subjects, plus the Unit stream messageLoaded; it has
 * no logic, so callers both fill and read it.
 */
package app.home2

import android.app.Application
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.MessageData

class MessageCenterViewModel2(application: Application) :
    BaseViewModel(application) {
    val messageData = RxExtensions.createSubject<MessageData>()
    val messageTitle = RxExtensions.createSubject<String>()
    val messageBody = RxExtensions.createSubject<String>()
    val messageLoaded = RxExtensions.createPublishSubject<Unit>()
}
