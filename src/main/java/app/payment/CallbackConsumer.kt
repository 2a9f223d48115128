/*
 * Rx consumer whose fixed switchIndex picks the action for each signal: 0 reloads auto-transfer
 * data, any other value emits on reloadEvent.
 */
package app.payment

import io.reactivex.rxjava3.functions.Consumer

class CallbackConsumer(
    private val owner: AutoTransferViewModel,
    private val switchIndex: Int
) : Consumer<Unit> {
    override fun accept(value: Unit) {
        when (switchIndex) {
            0 -> owner.loadAutoTransfer()
            else -> owner.reloadEvent.onNext(Unit)
        }
    }
}
