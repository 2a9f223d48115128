/*
 * Emits the bank list on bankListEvent when handleResponse accepts the response and its data is
 * present.
 */
package app.payment

import com.evneren.twentyseven9.server.response.JsonGetBankList
import kotlin.jvm.functions.Function1

internal class BankListResponseHandler(private val owner: DepositViewModel) : Function1<JsonGetBankList, Unit> {
        override fun invoke(response: JsonGetBankList) {
            if (owner.handleResponse(response)) {
                response.data?.let { owner.bankListEvent.onNext(it) }
            }
        }
    }
