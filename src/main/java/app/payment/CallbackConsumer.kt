package app.payment

import bi.b_2

class CallbackConsumer(
    private val owner: AutoTransferViewModel,
    private val switchIndex: Int
) : b_2<Unit> {
    override fun a(value: Unit) {
        // Index 0 reloads auto transfer data; any other index only emits reloadEvent.
        when (switchIndex) {
            0 -> owner.loadAutoTransfer()
            else -> owner.reloadEvent.e(Unit)
        }
    }
}
