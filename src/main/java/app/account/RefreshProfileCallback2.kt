/*
 * Handles a profile response: when handleResponse accepts it with a success message, it posts
 * REFRESH_PROFILE and emits on showLogoutConfirm. A non-RootResponse argument throws
 * ClassCastException.
 */
package app.account

import app.core.ActionRequest
import app.core.EventType
import com.evneren.twentyseven9.server.response.RootResponse

class RefreshProfileCallback2(
    val profileViewModel: ProfileViewModel2
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        profileViewModel.apply {
            p1.let {
                it as RootResponse
                if (handleResponse(it, withSuccessMessage = true)) {
                    val eventType = EventType.REFRESH_PROFILE
                    eventSubscribeManager.post(ActionRequest(eventType))
                    showLogoutConfirm.onNext(Unit)
                }
            }
        }
    }
}
