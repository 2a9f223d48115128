/*
 * Rx consumer for the history filter form. Kind 0 applies the filter, kind 1 restarts paging and
 * refetches, and any other kind stores the date range text.
 */
package app.payment

import io.reactivex.rxjava3.functions.Consumer

class FormValidationConsumer(
    private val owner: TransferHistoryViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Applying needs a date range or search text. With both empty, nothing is emitted
                // and nothing is fetched.
                if (owner.dateRange.value.isNullOrEmpty() && owner.searchText.value.isNullOrEmpty()) return
                owner.applyFilterEvent.onNext(Unit)
                owner.loading.onNext(false)
                owner.fetchHistory()
            }
            1 -> {
                owner.resetPage.onNext(true)
                owner.fetchHistory()
            }
            else -> {
                val text = value as CharSequence
                owner.dateRange.onNext(text.toString())
                // As with search text, loading becomes true only once both the date range and the
                // search text are non-empty.
                owner.loading.onNext(
                    !owner.dateRange.value.isNullOrEmpty() && !owner.searchText.value.isNullOrEmpty()
                )
            }
        }
    }
}
