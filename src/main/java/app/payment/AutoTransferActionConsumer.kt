/*
 * Rx consumer whose kind picks the action: kind 0 reloads the auto-transfer settings, and any
 * other kind emits on the submit event.
 */
package app.payment

import io.reactivex.rxjava3.functions.Consumer

class AutoTransferActionConsumer(
    private val owner: AutoTransferViewModel,
    private val kind: Int,
) : Consumer<Unit> {
    override fun accept(value: Unit) {
        when (kind) {
            0 -> owner.loadAutoTransfer()
            else -> owner.submitEvent.onNext(Unit)
        }
    }
}
