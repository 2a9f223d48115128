/*
 * Rx consumer for history settings. Kind 0 stores the emitted currency string, kind 1 restarts
 * paging and refetches, and any other kind emits the clear-filter event.
 */
package app.payment

import io.reactivex.rxjava3.functions.Consumer

class SettingsFormConsumer(
    private val owner: TransferHistoryViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val currency = value as String
                owner.currency.onNext(currency)
            }
            1 -> {
                owner.resetPage.onNext(true)
                owner.fetchHistory()
            }
            else -> owner.clearFilterEvent.onNext(Unit)
        }
    }
}
