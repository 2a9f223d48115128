/*
 * Handles the server's reply to marking a message as read. On success it flags the message at
 * index as read in the cached list. When the server sends an updated unread count, it also posts
 * that count as badge text.
 */
package app.home2

import app.util.accept
import android.content.Intent
import app.core.ActionRequest
import app.core.EventType
import com.evneren.twentyseven9.server.response.JsonUpdateMessageCenter

internal class MessageReadHandler<T : MessageCenterViewModel>(
    private val owner: T,
    private val index: Int
) : Function1<JsonUpdateMessageCenter, Unit> {
    override fun invoke(data: JsonUpdateMessageCenter) {
        owner.apply {
            // A rejected response leaves the list and the badge unchanged.
            if (!handleResponse(data)) {
                return@apply
            }

            // Does nothing when messages holds no list.
            messages.value?.get(this@MessageReadHandler.index)?.read = 1
            totalMessageCount.accept(this@MessageReadHandler.index)
            // No badge event is posted when the server omits updatedMsgCount.
            data.data?.updatedMsgCount?.toInt()?.let {
                // Badge text: a count below 1 gives an empty string, 1 to 99 gives the number and
                // 100 or more gives 99+. For example, 5 gives 5 and 150 gives 99+.
                val count = when {
                    it < 100 -> {
                        if (it < 1) "" else it.toString()
                    }

                    else -> {
                        "99+"
                    }
                }
                val actionRequest = ActionRequest(
                    EventType.UPDATE_UNREAD_MSG_COUNT,
                    Intent().putExtra("STRING", count)
                )
                eventSubscribeManager.post(actionRequest)
            }
        }
    }
}
