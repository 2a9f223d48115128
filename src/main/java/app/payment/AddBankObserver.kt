/*
 * Turns a stream emission into one add-bank form action, picked by the type given at construction:
 * 0 clears the form and empties the crypto address, 1 opens the crypto currency picker, 2 asks for
 * a retry, and any other type runs the phone number check. Only that last branch reads the emitted
 * item.
 */
package app.payment

import app.ui.DropDownType

import app.extensions.emitValidation
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel

internal class AddBankObserver(private val viewModel: AddBankViewModel, private val type: Int) : Consumer<Any> {
    override fun accept(item: Any) {
        when (type) {
            0 -> {
                viewModel.clearFormEvent.onNext(Unit)
                viewModel.cryptoAddress.onNext("")
            }
            1 -> {
                // With no list loaded yet, the picker still opens, just with no rows.
                val dataList = viewModel.cryptoConversionDataList.value ?: arrayListOf()
                val listItem = ArrayList<SpinnerModelListData>()
                for (crypto in dataList) {
                    listItem.add(
                        SpinnerModelListData(
                            labelText = crypto?.name
                        )
                    )
                }

                val spinnerModel = SpinnerModel(
                    titleId = R.string.add_bank_page_crypto_curreny_title,
                    dropDownType = DropDownType.CRYPTO_CURRENCY,
                    spinnerList = listItem,
                )

                viewModel.currencyPicker.onNext(spinnerModel)
            }
            2 -> {
                viewModel.retryRelay.onNext(Unit)
            }
            else -> {
                // The item must be a Boolean here; anything else throws ClassCastException.
                val verified = item as Boolean
                viewModel.phoneNumberError.emitValidation(
                    messageResId = R.string.validation_phone_number_empty,
                    statusToEmitWhenEmpty = verified,
                )
            }
        }
    }

}
