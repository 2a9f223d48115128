/*
 * Handles three kinds of input for a TransferViewModel3. Kind 0 emits formEvent. Kind 1 builds the
 * source-wallet drop-down from gameBalance and emits it on activityResult. Other kinds publish an
 * amount validation model from a Boolean.
 */
package app.payment

import app.ui.DropDownType
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel
import app.util.KeyboardUtils
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R

class WalletListConsumer(
    val owner: TransferViewModel3,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                value as Unit
                owner.formEvent.onNext(Unit)
            }

            1 -> {
                value as Unit

                val list = arrayListOf<SpinnerModelListData>()
                owner.preTransferCover.value?.gameBalance?.forEach {
                    var walletBalance = it?.walletName.toString()
                    // A negative balance replaces the wallet name with maintenance. A missing
                    // balance counts as 0.00 and keeps the name.
                    if ((it?.balance ?: 0.00) < 0.00) {
                        walletBalance = "maintenance"
                    }
                    val amount = it?.balance?.let { b ->
                        KeyboardUtils.formatAmountDefault(b)
                    }
                    // Example: wallet Main with balance 12.5 becomes "Main ( X )", where X is
                    // formatAmountDefault(12.5). A null balance shows "( null )".
                    walletBalance += " ( $amount )"
                    list.add(SpinnerModelListData(walletBalance))
                }

                owner.activityResult.onNext(
                    SpinnerModel(
                        titleId = R.string.transfer_page_other_wallet_from_title,
                        dropDownType = DropDownType.WALLET_FROM,
                        spinnerList = list
                    )
                )
            }

            else -> {
                value as Boolean
                owner.amountError.onNext(
                    KeyboardUtils.createValidateModel(value, errorMessageId = R.string.validation_amount_empty)
                )
            }
        }
    }
}
