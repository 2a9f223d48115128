/*
 * Forwards every error to the view model's handleError and ignores its Boolean result.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo

class WithdrawErrorHandler(private val viewModel: WithdrawViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        with(viewModel) { errorInfo.handleError() }
    }
}
