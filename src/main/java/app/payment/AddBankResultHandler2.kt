/*
 * Handles an add-bank response: only when the view model accepts it, also showing a success
 * message, is the bank list reloaded.
 */
package app.payment

import com.evneren.twentyseven9.server.response.JsonPostAddBank

class AddBankResultHandler2(
    private val owner: AddBankViewModel,
) : Function1<JsonPostAddBank, Unit> {
    override fun invoke(it: JsonPostAddBank) {
        val vm = owner as AddBankViewModel
        if (!vm.handleResponse(it, withSuccessMessage = true)) return
        AddBankViewModel.loadBankList(vm)
    }
}
