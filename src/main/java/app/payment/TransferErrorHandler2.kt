/*
 * When the view model's handleError reports the error as handled, passes the amount errors with
 * amountError to emitErrorIfEmpty and shows the first promotionId message, if any, as
 * errorMessage.
 */
package app.payment

import app.util.accept
import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.ErrorInfo

class TransferErrorHandler2(private val viewModel: TransferViewModel3) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (with(viewModel) { errorInfo.handleError() }) {
            errorInfo.error?.let { error ->
                BaseViewModel.emitErrorIfEmpty(viewModel.amountError, error.amount)
                error.promotionId?.takeIf { it.isNotEmpty() }?.let {
                    error.promotionId?.firstOrNull()?.let { msg -> viewModel.errorMessage.accept(msg) }
                }
            }
        }
    }
}
