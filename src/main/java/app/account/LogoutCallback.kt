/*
 * Once handleResponse accepts the logout response, clears the session first and then emits
 * logoutEvent.
 */
package app.account

import com.evneren.twentyseven9.server.response.RootResponse

class LogoutCallback(val viewModel: ProfileViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleResponse(response)) {
            viewModel.sessionManager.clearSession()
            viewModel.logoutEvent.onNext(Unit)
        }
    }
}
