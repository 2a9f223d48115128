/*
 * Adapts CurrencyViewModel.handleError to an (ErrorInfo) -> Unit function, discarding whatever it
 * returns.
 */
package app.auth

import com.evneren.twentyseven9.server.response.ErrorInfo

class CurrencySelectErrorHandler(private val viewModel: CurrencyViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
