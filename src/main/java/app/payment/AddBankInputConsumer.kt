/*
 * Routes one input value into the add-bank view model, with the branch chosen by the caseIndex
 * fixed at construction. Cases 0 to 2 push text into cryptoQrImage, accountNo or
 * bankAccountNoInput. Any other index reads a Boolean flag and publishes the crypto-currency-empty
 * validation model to amountError.
 */
package app.payment

import app.util.KeyboardUtils
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R

class AddBankInputConsumer(
    val viewModel: AddBankViewModel,
    val caseIndex: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (caseIndex) {
            0 -> {
                // Case 0 expects a String, while cases 1 and 2 accept any CharSequence and convert
                // it; a value of the wrong type throws ClassCastException.
                val v = value as String
                viewModel.cryptoQrImage.onNext(v)
            }
            1 -> {
                val v = value as CharSequence
                viewModel.accountNo.onNext(v.toString())
            }
            2 -> {
                val v = value as CharSequence
                viewModel.bankAccountNoInput.onNext(v.toString())
            }
            else -> {
                val isLetterCrypto = value as Boolean
                val errorText = viewModel.amountError
                errorText.onNext(
                    KeyboardUtils.createValidateModel(isLetterCrypto, errorRes = R.string.validation_crypto_currency_empty)
                )
            }
        }
    }
}
