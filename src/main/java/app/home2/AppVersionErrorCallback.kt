package app.home2

import com.evneren.twentyseven9.server.response.ErrorInfo

class AppVersionErrorCallback(private val viewModel: StartupViewModel) : Function1<ErrorInfo, Unit> {
    /**
     * Every error goes unchanged to the view model's shared error handling.
     */
    override fun invoke(error: ErrorInfo) = viewModel.handleError(error)
}
