/*
 * Routes one Rx stream into OtpViewModel by fieldIndex. Index 0 turns the text into a string for
 * emailText, and any other index turns a Boolean into an otpError validation model.
 */
package app.account

import app.util.accept
import app.util.createValidateModel
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer

class AccountFieldObserver(val viewModel: OtpViewModel, val fieldIndex: Int) : Consumer<Any> {
    override fun accept(item: Any) {
        when (fieldIndex) {
            0 -> {
                item as CharSequence
                viewModel.emailText.accept(item.toString())
            }

            else -> {
                item as Boolean
                viewModel.otpError.onNext(createValidateModel(item, null, R.string.validation_tac_empty))
            }
        }
    }
}
