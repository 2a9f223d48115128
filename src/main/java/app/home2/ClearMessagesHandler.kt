package app.home2

import app.lambda.LambdaBase
import app.util.accept
import com.evneren.twentyseven9.server.response.RootResponse

internal class ClearMessagesHandler(
    private val viewModel: MessageCenterViewModel
) : LambdaBase(1),
    Function1<RootResponse, Unit> {
    override fun invoke(response: RootResponse) {
        // The list is cleared only once the response is accepted, and it is cleared in place, so a
        // null list stays null. The screen's rows are replaced with the emptied list.
        if (viewModel.handleResponse<RootResponse>(response, withSuccess = true)) {
            viewModel.hasMessages.accept(false)
            val list = viewModel.messages
            list.value?.clear()
            viewModel.memberMessages.accept(list.value ?: arrayListOf())
            viewModel.updateEmptyState(list.value)
        }
    }
}
