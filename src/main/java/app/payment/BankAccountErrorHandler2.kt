/*
 * When the view model's general error handling returns true, the response's bank account number
 * error goes to the phone number error relay through emitErrorIfEmpty.
 */
package app.payment

import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.ErrorInfo

class BankAccountErrorHandler2(
    private val owner: AddBankViewModel,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
        val vm = owner as AddBankViewModel
        if (!vm.handleError(it)) return
        it.error?.let {
            BaseViewModel.emitErrorIfEmpty(vm.phoneNumberError, it.bankAccNo)
        }
    }
}
