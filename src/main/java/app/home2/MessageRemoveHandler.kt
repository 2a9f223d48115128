/*
 * Success callback for deleting one message. After handleResponse accepts the result, it publishes
 * the position, removes that row from messages and updates the empty state. It then sends the new
 * unread count as badge text.
 */
package app.home2

import app.util.accept
import android.content.Intent
import app.core.ActionRequest
import app.core.EventType
import app.lambda.LambdaBase
import com.evneren.twentyseven9.server.response.JsonUpdateMessageCenter

class MessageRemoveHandler(
    private val viewModel: MessageCenterViewModel,
    private val position: Int
) : LambdaBase(1), Function1<JsonUpdateMessageCenter, Unit> {
    override fun invoke(result: JsonUpdateMessageCenter) {
        if (viewModel.handleResponse<JsonUpdateMessageCenter>(result, withSuccess = true)) {
            viewModel.removedPosition.accept(position)
            viewModel.messages.value?.removeAt(position)
            viewModel.updateEmptyState(viewModel.messages.value)

            // A response without a count sends no event.
            result.data?.updatedMsgCount?.let { count ->
                val badge = when {
                    // Badge text: 0 gives an empty string, 42 gives 42, and 150 is capped to 99+.
                    count < 1 -> ""
                    count < 100 -> count.toString()
                    else -> "99+"
                }
                viewModel.eventSubscribeManager.sendEvent(
                    ActionRequest(
                        EventType.UPDATE_UNREAD_MSG_COUNT,
                        Intent().putExtra("STRING", badge)
                    )
                )
            }
        }
    }
}
