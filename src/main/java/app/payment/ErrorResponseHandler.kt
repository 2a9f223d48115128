/*
 * Passes a deposit error to the view model and shows its general error text only when handleError
 * returns true.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo

class ErrorResponseHandler(
    val viewModel: DepositViewModel,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(response: ErrorInfo) {
        if (viewModel.handleError(response)) {
            viewModel.showGeneralError(response.error)
        }
    }
}
