package app.auth

import app.model.CurrencySelection
import com.evneren.twentyseven9.server.response.RootResponse

/**
 * After the log-out reply the session is cleared, the chosen currency and language are saved,
 * and the app restarts.
 */
class CurrencySelectSuccessHandler(
    private val viewModel: CurrencyViewModel,
    private val selection: CurrencySelection,
) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleResponse(response)) {
            viewModel.sessionManager.clearSession()
            viewModel.selectCurrency(selection)
            viewModel.closeEvent.onNext(Unit)
        }
    }
}
