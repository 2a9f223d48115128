/*
 * Handles a bank-list API response: when the view model's handleResponse accepts it, its data is
 * published on bankListEvent.
 */
package app.account

import app.util.accept
import com.evneren.twentyseven9.server.response.JsonGetBankList

class BankListResponseHandler(val owner: BankAccountViewModel) :
    Function1<JsonGetBankList, Unit> {
    override fun invoke(response: JsonGetBankList) {
        if (owner.handleResponse(response)) {
            // A null data payload publishes nothing even when the response is accepted.
            response.data?.let {
                owner.bankListEvent.accept(it)
            }
        }
    }
}
