/*
 * Dispatches one value into the add-bank view model by caseIndex. Case 0 stores the phone number
 * text. Case 1 opens the bank picker from the loaded banks list. Case 2 resets the form's
 * selections. Any other index turns a Boolean flag into the crypto-address-empty validation model
 * on bankError.
 */
package app.payment

import app.ui.DropDownType

import app.ui.SpinnerModelListData
import app.ui.SpinnerModel
import app.util.KeyboardUtils
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Bank
import com.evneren.twentyseven9.server.response.CryptoConversionData

class AddBankLoadConsumer(
    val viewModel: AddBankViewModel,
    val caseIndex: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (caseIndex) {
            0 -> {
                val v = value as CharSequence
                viewModel.phoneNumber.onNext(v.toString())
            }
            1 -> {
                // The cast only checks that a bare Unit signal arrived; the value itself carries
                // nothing.
                value as Unit
                viewModel.currencyPicker.onNext(
                    SpinnerModel(
                        titleId = R.string.add_bank_page_bank_title,
                        dropDownType = DropDownType.BANK,
                        spinnerList =
                            viewModel.banks.value.orEmpty().map {
                                SpinnerModelListData(
                                    labelText = it?.name,
                                )
                            } as ArrayList<SpinnerModelListData>,
                    )
                )
            }
            2 -> {
                value as Unit
                // Empty Bank and CryptoConversionData objects replace the selections so that later
                // name checks see no selection; the QR image is blanked before the form-clear and
                // list-refresh events go out.
                viewModel.bankSelected.onNext(Bank())
                viewModel.cryptoCurrencySelected.onNext(CryptoConversionData())
                viewModel.clearFormEvent.onNext(Unit)
                viewModel.cryptoQrImage.onNext("")
                viewModel.bankListRefreshEvent.onNext(Unit)
            }
            else -> {
                // The flag is expected to come from a non-empty check on the crypto address, as
                // wired in the crypto submit path.
                val isLetterCrypto = value as Boolean
                val errorText = viewModel.bankError
                errorText.onNext(
                    KeyboardUtils.createValidateModel(isLetterCrypto, errorRes = R.string.validation_crypto_address_empty)
                )
            }
        }
    }
}
