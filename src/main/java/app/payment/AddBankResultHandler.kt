/*
 * Callback for an add-bank response that reloads the view model's bank list when handleResponse,
 * called with withSuccess = true, accepts it.
 */
package app.payment

import com.evneren.twentyseven9.server.response.JsonPostAddBank

class AddBankResultHandler(private val viewModel: AddBankViewModel) : Function1<JsonPostAddBank, Unit> {

    override fun invoke(response: JsonPostAddBank) {
        with(viewModel) {
            if (handleResponse(response, withSuccess = true)) {
                loadBankList()
            }
        }
    }

}
