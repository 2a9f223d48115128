/*
 * Handles a root response for the OTP view model: when handleResponse accepts it, stops the resend
 * timer, shows any server message, fires resendTrigger, then publishes profile-refresh and
 * home-update requests.
 */
package app.account

import app.core.ActionRequest
import app.core.EventType
import com.evneren.twentyseven9.server.response.RootResponse

class CountdownCallback(val viewModel: OtpViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleResponse(response)) {
            // The current timer is cancelled before the subject is completed.
            viewModel.resendTimer.value?.cancel()
            viewModel.resendTimer.onComplete()
            response.message?.let { viewModel.successMessage.onNext(it) }
            viewModel.resendTrigger.onNext(Unit)
            val eventBus = viewModel.eventSubscribeManager
            eventBus.publish(ActionRequest(EventType.REFRESH_PROFILE))
            eventBus.publish(ActionRequest(EventType.UPDATE_HOME))
        }
    }
}
