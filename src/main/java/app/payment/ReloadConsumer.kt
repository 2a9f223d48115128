/*
 * Rx consumer that refetches transfer history. Kind 0 first resets paging to the start, and other
 * kinds fetch without resetting.
 */
package app.payment

import io.reactivex.rxjava3.functions.Consumer

class ReloadConsumer(
    private val owner: TransferHistoryViewModel,
    private val kind: Int,
) : Consumer<Unit> {
    override fun accept(value: Unit) {
        when (kind) {
            0 -> {
                owner.resetPage.onNext(true)
                owner.fetchHistory()
            }
            else -> owner.fetchHistory()
        }
    }
}
