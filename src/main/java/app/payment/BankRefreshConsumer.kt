/*
 * Dispatches an Rx event to WithdrawViewModel by the kind fixed at construction: kind 0 asks it to
 * refresh banks, and any other kind republishes the current user bank list.
 */
package app.payment

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer

import app.ui.SpinnerModelListData

internal class BankRefreshConsumer(private val owner: WithdrawViewModel, private val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                owner.refreshBanks()
            }
            else -> {
                val bankNames = arrayListOf<SpinnerModelListData>()
                val banks = owner.userBanks.value ?: arrayListOf()
                banks.mapTo(bankNames) {
                    SpinnerModelListData(labelText = it?.bankName)
                }
                // When userBanks holds null nothing is emitted, while an empty list is still
                // passed on to bankItems.
                owner.userBanks.value?.let { items ->
                    owner.bankItems.accept(items)
                }
            }
        }
    }
}
