/*
 * After handleError returns true, passes the server's bankAccNo message to the account number
 * field error; with no error body, nothing is shown.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo
import app.ui.BaseViewModel

internal class BankAccountErrorHandler(private val viewModel: AddBankViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        if (viewModel.handleError(error)) {
            error.error?.let {
                BaseViewModel.showFieldError(viewModel.accountNoError, it.bankAccNo)
            }
        }
    }
}
