/*
 * Hands a failed auto-transfer request's error info to the view model's general error handling.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo

class AutoTransferErrorHandler(
    private val owner: AutoTransferViewModel,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
        val vm = owner as AutoTransferViewModel
        vm.handleError(it)
    }
}
