/*
 * Routes an emission by a mode fixed at construction. In mode 0 it turns each InputOption that
 * carries a validateModel into a label, and sets that label as the error on the widget of the same
 * name in activity.inputWidgets. Modes 1 and 2 pass a position to the tab or type adapter, and any
 * other mode opens the add bank screen from a GetBankListCover.
 */
package app.deposit.form

import io.reactivex.rxjava3.functions.Consumer
import addbank.AddBankFragment
import app.deposit.model.InputOption
import app.util.showFragment
import app.util.validationLabel
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import com.evneren.twentyseven9.server.response.GetBankListCover

// mode 0 shows validation errors, modes 1 and 2 update the tab and type adapters,
// any other mode opens the add bank screen.
class DepositStateConsumer(
    val activity: DepositActivity,
    val mode: Int
) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    override fun accept(inputs: Any) {
        when (mode) {
            0 -> {
                // Options without a validateModel are skipped, so their widgets keep any earlier
                // error; names missing from the map do nothing.
                val inputsList = inputs as ArrayList<InputOption>
                inputsList.forEach { input ->
                    input.validateModel?.let {
                        val error = activity.validationLabel(it)
                        activity.inputWidgets.value?.get(input.name)?.setValidateError(error)
                    }
                }
            }
            1 -> {
                val position = inputs as Int?
                activity.tabAdapterRelay.value?.setSelectedPosition(position)
            }
            2 -> {
                val position = inputs as Int?
                activity.typeAdapterRelay.value?.setSelectedPosition(position)
            }
            else -> {
                // Any mode other than 0, 1 or 2 expects a GetBankListCover, and any other payload
                // type throws a ClassCastException.
                AddBankFragment.newInstance(inputs as GetBankListCover).run {
                    this.showFragment(this@DepositStateConsumer.activity.supportFragmentManager)
                }
            }
        }
    }
}
