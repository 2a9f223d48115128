/*
 * Routes an Rx event into WithdrawViewModel by the constructor's kind: 0 refreshes banks, 1 flips
 * the balance display, and any other kind turns a Boolean payload into a bank validation result.
 */
package app.payment

import io.reactivex.rxjava3.functions.Consumer

import app.util.createValidateModel
import com.evneren.twentyseven9.R

internal class BankValidationConsumer(private val owner: WithdrawViewModel, private val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                owner.refreshBanks()
            }
            1 -> {
                // Only an explicit false state shows the balance; a null or true state passes
                // false.
                val show = owner.balanceVisible.value == false
                owner.updateBalanceDisplay(show)
            }
            else -> {
                val hasBanks = it as Boolean

                owner.validationResult.onNext(createValidateModel(hasBanks, errorMessageId = R.string.validation_bank_empty))
            }
        }
    }
}
