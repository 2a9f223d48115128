/*
 * Applies results from deposit-screen streams to a DepositViewModel: kind 0 adjusts the amount and
 * the option map, kind 1 reloads master data, and any other kind sets the displayed form index
 * before setupForm rebuilds the form.
 */
package app.payment

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer
import app.deposit.model.BalanceEntry
import app.util.KeyboardUtils

/**
 * Consumer shared by several [DepositViewModel] subscriptions; [kind] selects which result it handles.
 */
class BalanceUpdateHandler(
    private val owner: DepositViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(result: Any) {
        when (kind) {
            0 -> {
                // add or subtract an entry from the amount, never going below zero
                val entry = result as BalanceEntry
                val current = owner.amountText.value
                // Commas are stripped before parsing. For example, amount "1,200" minus an entry
                // of 1500 gives -300, which is clamped to 0.0. Any parse or format exception
                // yields "0".
                val newAmount = try {
                    val base = if (!current.isNullOrEmpty()) current.replace(",", "").toDouble() else 0.0
                    val isAdd = entry.isAdd == true
                    val extra = entry.value?.toDouble() ?: 0.0
                    val merged = if (isAdd) base + extra else base - extra
                    val safeResult = if (merged < 0.0) 0.0 else merged
                    KeyboardUtils.formatDecimal(safeResult).replace(",", "")
                } catch (e: Exception) {
                    "0"
                }
                owner.amountText.accept(newAmount)
                owner.optionMap.value?.put(entry.key.orEmpty(), entry)
                // The put changes the held map without emitting, so accepting the map again
                // notifies subscribers. Both steps are skipped if the relay holds no map.
                owner.optionMap.value?.let { owner.optionMap.accept(it) }
                owner.updateAmountField()
            }
            1 -> {
                // reload master data
                owner.loadDepositMasterData()
            }
            else -> {
                // form index update
                owner.displayFormIndex.accept(result as Int)
                owner.setupForm()
            }
        }
    }
}
