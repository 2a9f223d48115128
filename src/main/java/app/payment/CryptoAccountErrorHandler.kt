/*
 * When the view model's general error handling returns true, routes the field errors. The bank
 * account number error goes to the bank error relay, and the crypto QR image error goes to the
 * crypto error relay.
 */
package app.payment

import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.ErrorInfo

class CryptoAccountErrorHandler(
    private val owner: AddBankViewModel,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
        val vm = owner as AddBankViewModel
        if (!vm.handleError(it)) return
        it.error?.let {
            BaseViewModel.emitErrorIfEmpty(vm.bankError, it.bankAccNo)
            BaseViewModel.emitErrorIfEmpty(vm.cryptoError, it.cryptoQrImage)
        }
    }
}
