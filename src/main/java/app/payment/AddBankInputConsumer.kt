package app.payment

import app.util.KeyboardUtils
import bi.b_2
import com.evneren.twentyseven9.R

/**
 * One consumer class serves several streams. caseIndex picks the branch, and value must have the
 * type that branch casts to, or the cast throws ClassCastException.
 */
class AddBankInputConsumer(
    val viewModel: AddBankViewModel,
    val caseIndex: Int,
) : b_2<Any?> {
    override fun a(value: Any?) {
        when (caseIndex) {
            0 -> {
                val v = value as String
                viewModel.cryptoQrImage.e(v)
            }
            1 -> {
                val v = value as CharSequence
                viewModel.accountNo.e(v.toString())
            }
            2 -> {
                val v = value as CharSequence
                viewModel.bankAccountNoInput.e(v.toString())
            }
            else -> {
                // Any index above 2 lands here. The Boolean says whether a crypto currency with a
                // name is chosen, and false shows the empty-currency error.
                val isLetterCrypto = value as Boolean
                val errorText = viewModel.amountError
                errorText.e(
                    KeyboardUtils.createValidateModel(isLetterCrypto, errorRes = R.string.validation_crypto_currency_empty)
                )
            }
        }
    }
}
