/*
 * Handles TransferViewModel3 events by the constructor's kind: kind 0 fires indexEvent, and any
 * other kind turns the game balances of preTransferCover into a wallet-to spinner model published
 * through activityResult.
 */
package app.payment

import app.util.accept
import app.ui.DropDownType

import io.reactivex.rxjava3.functions.Consumer
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel

import com.evneren.twentyseven9.R

internal class TransferWalletConsumer2(private val owner: TransferViewModel3, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                owner.indexEvent.accept(Unit)
            }
            else -> {
                val items = arrayListOf<SpinnerModelListData>()
                val data = owner.preTransferCover.value?.gameBalance ?: arrayListOf()
                data.forEach { item ->
                    var playCon = item?.walletName.toString()
                    var balance: String? =
                        item?.balance?.toKeyboardFormat()

                    // A negative balance replaces the wallet name with "maintenance"; a null
                    // balance counts as 0.0 and keeps the name.
                    val amount = item?.balance ?: 0.0
                    if (amount < 0.0) {
                        playCon = "maintenance"
                    }

                    // Each label is the name followed by the formatted balance in brackets, and a
                    // null item yields "null (null)".
                    items.add(
                        SpinnerModelListData(
                            labelText = "$playCon ($balance)"
                        )
                    )
                }
                // When preTransferCover or its gameBalance is null, the spinner is still
                // published, with an empty list.
                owner.activityResult.accept(
                    SpinnerModel(
                        titleId = R.string.transfer_page_other_wallet_to_title,
                        dropDownType = DropDownType.WALLET_TO,
                        spinnerList = items
                    )
                )
            }
        }
    }
}
