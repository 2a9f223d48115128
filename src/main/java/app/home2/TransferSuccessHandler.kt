package app.home2

import com.evneren.twentyseven9.server.response.ErrorInfo

/**
 * The error side of the settings logout request.
 */
class TransferSuccessHandler(private val viewModel: StartupViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
