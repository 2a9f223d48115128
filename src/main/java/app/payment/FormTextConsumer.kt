/*
 * Rx consumer for the history filter. Kind 0 stores the typed search text, kind 1 restarts paging
 * and refetches, and any other kind emits the search event.
 */
package app.payment

import io.reactivex.rxjava3.functions.Consumer

class FormTextConsumer(
    private val owner: TransferHistoryViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val text = value as CharSequence
                owner.searchText.onNext(text.toString())
                // The loading flag is true only when both fields are set: a date range with
                // cleared search text gives false.
                owner.loading.onNext(
                    !owner.dateRange.value.isNullOrEmpty() && !owner.searchText.value.isNullOrEmpty()
                )
            }
            1 -> {
                owner.resetPage.onNext(true)
                owner.fetchHistory()
            }
            else -> owner.searchEvent.onNext(Unit)
        }
    }
}
