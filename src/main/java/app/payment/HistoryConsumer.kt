/*
 * Rx consumer for the history list. Kind 0 refetches from the first page, and other kinds turn an
 * emitted row index into a HistoryItem.
 */
package app.payment

import app.model.HistoryItem
import io.reactivex.rxjava3.functions.Consumer

class HistoryConsumer(
    private val owner: TransferHistoryViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.resetPage.onNext(true)
                owner.fetchHistory()
            }
            else -> {
                val index = value as Int
                // A null item list yields null data, which is still wrapped with the current
                // currency and emitted.
                val historyData = owner.historyItems.value?.get(index)
                val historyItem = HistoryItem(historyData, owner.currency.value)
                owner.historyLiveData.onNext(historyItem)
            }
        }
    }
}
