package app.auth

import com.evneren.twentyseven9.server.response.ErrorInfo

class ErrorForwarder(private val viewModel: LoginViewModel) : Function1<ErrorInfo, Unit> {
    /**
     * Sends every error to the login view model's general handler.
     */
    override fun invoke(p1: ErrorInfo) {
        viewModel.handleError(p1)
    }
}
