package app.auth

import com.evneren.twentyseven9.server.response.ErrorInfo

class ErrorForwarder(private val viewModel: LoginViewModel) : Function1<ErrorInfo, Unit> {
    /**
     * Sends every error to the login view model's general handler. The sheet has no field to show
     * a field error under, so a refusal without a general message shows the server's message.
     */
    override fun invoke(p1: ErrorInfo) {
        if (viewModel.handleError(p1) && p1.error?.general.isNullOrEmpty()) p1.errorMessage?.let { viewModel.errorMessage.onNext(it) }
    }
}
