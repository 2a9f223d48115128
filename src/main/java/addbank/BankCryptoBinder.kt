/*
 * Writes the name of a chosen item into one of two form spinners, acting as an RxJava Consumer
 * whose kind picks the spinner.
 */
package addbank

import app.binding.LargeFormBinding
import com.evneren.twentyseven9.server.response.Bank
import com.evneren.twentyseven9.server.response.CryptoConversionData
import io.reactivex.rxjava3.functions.Consumer

class BankCryptoBinder(
    val binding: LargeFormBinding,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Kind 0 expects a Bank and any other kind a CryptoConversionData, so a value of the wrong
        // type throws ClassCastException.
        when (kind) {
            0 -> binding.bankSpinner.setEditTextText((value as Bank).name)
            else -> binding.cryptoSpinner.setEditTextText((value as CryptoConversionData).name)
        }
    }
}
