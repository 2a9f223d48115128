package app.payment

import com.evneren.twentyseven9.server.response.JsonPostAddBank

internal class AddBankResponseHandler(private val viewModel: AddBankViewModel) : Function1<JsonPostAddBank, Unit> {
    override fun invoke(response: JsonPostAddBank) {
        // The success message is requested here. A false result skips the reload.
        if (viewModel.handleResponse(response, withSuccessMessage = true)) {
            // Reload the bank list once the bank has been added
            viewModel.loadBankList()
        }
    }
}
