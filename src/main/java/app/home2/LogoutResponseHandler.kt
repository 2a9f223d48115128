/*
 * When handleResponse accepts a logout response, this clears the session and then emits
 * logoutEvent; otherwise nothing happens.
 */
package app.home2

import com.evneren.twentyseven9.server.response.RootResponse

class LogoutResponseHandler(private val viewModel: SideMenuViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleResponse(response, withSuccessMessage = true)) {
            viewModel.sessionManager.clearSession()
            viewModel.logoutEvent.onNext(Unit)
        }
    }
}
