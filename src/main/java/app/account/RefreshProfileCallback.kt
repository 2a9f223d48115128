/*
 * When handleResponse accepts the response, calls loadProfile, which starts a new profile request.
 */
package app.account

import com.evneren.twentyseven9.server.response.RootResponse

class RefreshProfileCallback(val viewModel: ProfileViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleResponse(response)) {
            viewModel.loadProfile()
        }
    }
}
