package app.payment

import io.reactivex.rxjava3.functions.Consumer

class FormTextConsumer(
    private val owner: TransferHistoryViewModel,
    private val kind: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a CharSequence value and stores its text as a String.
                val text = value as CharSequence
                owner.searchText.e(text.toString())
                // The value given to loading is true only when date range and search text are both
                // non-empty.
                owner.loading.e(
                    !owner.dateRange.k().isNullOrEmpty() && !owner.searchText.k().isNullOrEmpty()
                )
            }
            1 -> {
                owner.resetPage.e(true)
                owner.fetchHistory()
            }
            else -> owner.searchEvent.e(Unit)
        }
    }
}
