package app.payment

import app.ui.SpinnerListItem
import app.ui.SpinnerModel
import app.util.KeyboardUtils
import bi.b_2
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Bank
import com.evneren.twentyseven9.server.response.CryptoConversionData

/**
 * caseIndex 0 takes phone text, 1 opens the bank picker, 2 resets the form, and any other index
 * reports crypto-address emptiness.
 */
class AddBankLoadConsumer(
    val viewModel: AddBankViewModel,
    val caseIndex: Int,
) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> {
                val v = value as CharSequence
                viewModel.phoneNumber.e(v.toString())
            }
            1 -> {
                value as Unit
                viewModel.currencyPicker.e(
                    SpinnerModel(
                        titleRes = R.string.add_bank_page_bank_title,
                        dropDownType = 1,
                        spinnerItems =
                            viewModel.banks.k().orEmpty().map {
                                SpinnerListItem(
                                    listItem = it?.name,
                                )
                            } as ArrayList<SpinnerListItem>,
                    )
                )
            }
            // The reset replaces both selections with empty objects and blanks the QR image. It
            // then fires the clear-form event and the bank-list refresh, in that order.
            2 -> {
                value as Unit
                viewModel.bankSelected.e(Bank())
                viewModel.cryptoCurrencySelected.e(CryptoConversionData())
                viewModel.clearFormEvent.e(Unit)
                viewModel.cryptoQrImage.e("")
                viewModel.bankListRefreshEvent.e(Unit)
            }
            else -> {
                // Fed by the address emptiness check in AddBankSubmitConsumer. False shows the
                // empty-address error.
                val isLetterCrypto = value as Boolean
                val errorText = viewModel.bankError
                errorText.e(
                    KeyboardUtils.createValidateModel(isLetterCrypto, errorRes = R.string.validation_crypto_address_empty)
                )
            }
        }
    }
}
