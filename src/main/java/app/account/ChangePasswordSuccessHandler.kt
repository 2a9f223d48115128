package app.account

import com.evneren.twentyseven9.server.response.RootResponse

class ChangePasswordSuccessHandler(val viewModel: ProfileEditViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        // The server's message is shown and the screen closes only on success.
        if (viewModel.handleResponse(response, withSuccessMessage = true)) {
            viewModel.passwordChanged.onNext(Unit)
        }
    }
}
