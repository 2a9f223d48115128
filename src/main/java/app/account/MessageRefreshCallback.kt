/*
 * For a response accepted by the profile-edit view model's handleResponse, shows any server
 * message, then publishes a REFRESH_PROFILE request on the event bus.
 */
package app.account

import app.core.ActionRequest
import app.core.EventType
import com.evneren.twentyseven9.server.response.RootResponse

class MessageRefreshCallback(val viewModel: ProfileEditViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleResponse(response)) {
            response.message?.let { viewModel.successMessage.onNext(it) }
            viewModel.eventSubscribeManager.publish(ActionRequest(EventType.REFRESH_PROFILE))
        }
    }
}
