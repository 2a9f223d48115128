package app.home2

import com.evneren.twentyseven9.server.response.RootResponse

/**
 * A logout from settings clears the session and restarts the app at the splash screen.
 */
class LogoutSuccessHandler(private val viewModel: StartupViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleResponse(response)) {
            viewModel.sessionManager.clearSession()
            viewModel.clearCacheState.onNext(Unit)
        }
    }
}
