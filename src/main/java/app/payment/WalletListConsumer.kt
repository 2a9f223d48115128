package app.payment

import app.ui.DropDownType
import app.ui.SpinnerListItem
import app.ui.SpinnerModel
import app.util.KeyboardUtils
import bi.b_2
import com.evneren.twentyseven9.R

class WalletListConsumer(
    val owner: WalletTransferViewModel,
    val kind: Int
) : b_2<Any> {

    override fun a(value: Any) {
        when (kind) {
            0 -> {
                value as Unit
                owner.formEvent.e(Unit)
            }

            1 -> {
                value as Unit

                val list = arrayListOf<SpinnerListItem>()
                owner.preTransferCover.k()?.gameBalance?.forEach {
                    // A null item or walletName turns into the text "null" here.
                    var walletBalance = it?.walletName.toString()
                    // A negative balance shows "maintenance" in place of the name. A null balance
                    // counts as 0.00 and keeps the name.
                    if ((it?.balance ?: 0.00) < 0.00) {
                        walletBalance = "maintenance"
                    }
                    // When the balance is null, amount is null too, so the label ends in "( null
                    // )".
                    val amount = it?.balance?.let { b ->
                        KeyboardUtils.formatAmountDefault(b)
                    }
                    walletBalance += " ( $amount )"
                    list.add(SpinnerListItem(walletBalance))
                }

                owner.activityResult.e(
                    SpinnerModel(
                        titleId = R.string.transfer_page_other_wallet_from_title,
                        dropDownType = DropDownType.WALLET_FROM,
                        spinnerList = list
                    )
                )
            }

            else -> {
                value as Boolean
                // The Boolean becomes amountError with the amount-empty message.
                owner.amountError.e(
                    KeyboardUtils.createValidateModel(isValid = value, messageId = R.string.validation_amount_empty)
                )
            }
        }
    }
}
