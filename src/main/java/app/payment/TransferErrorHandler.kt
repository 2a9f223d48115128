/*
 * Function wrapper that passes each auto-transfer ErrorInfo to AutoTransferViewModel.handleError.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo

internal class TransferErrorHandler(private val owner: AutoTransferViewModel) :
    (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        owner.handleError(error)
    }
}
