/*
 * Publishes a bank-list response's non-null data on bankListEvent, but only when handleResponse
 * accepts the response.
 */
package app.payment

import app.util.accept
import com.evneren.twentyseven9.server.response.JsonGetBankList

class BankListSuccessHandler(private val viewModel: WithdrawViewModel) : (JsonGetBankList) -> Unit {
    override fun invoke(res: JsonGetBankList) {
        if (with(viewModel) { res.handleResponse() }) {
            res.data?.let { viewModel.bankListEvent.accept(it) }
        }
    }
}
