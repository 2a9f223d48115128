package app.payment

import com.evneren.twentyseven9.server.response.RootResponse

class TransferRetryHandler(private val viewModel: TransferViewModel3) : (RootResponse) -> Unit {
    override fun invoke(res: RootResponse) {
        // The success message is shown. Only a handled response triggers a fresh pre-transfer fetch.
        if (with(viewModel) { res.handleResponse(withSuccessMessage = true) }) {
            viewModel.fetchPreTransfer()
        }
    }
}
