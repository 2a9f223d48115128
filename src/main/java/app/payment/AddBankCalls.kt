package app.payment

import app.ui.BaseViewModel
import app.util.KeyboardUtils
import app.util.ValidateModel
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.Subject

fun KeyboardUtils.createValidateModel(valid: Boolean, errorRes: Int): ValidateModel =
    app.util.createValidateModel(valid, errorMessageId = errorRes)

fun BaseViewModel.Companion.showFieldError(subject: Subject<in ValidateModel>, list: List<String>?) =
    BaseViewModel.emitErrorIfEmpty(subject, list)

/** Takes whether the chosen bank has a name; false shows the empty-bank error. */
class AddBankFieldConsumer(val viewModel: AddBankViewModel, val caseIndex: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        viewModel.nameError.onNext(KeyboardUtils.createValidateModel(value as Boolean, errorRes = R.string.validation_bank_empty))
    }
}

/** Takes whether a PayNow phone number is filled in (AddBankObserver's default branch). */
class WithdrawObserverPlaceholder(val viewModel: AddBankViewModel, val caseIndex: Int) : Consumer<Any> {
    override fun accept(value: Any) = AddBankObserver(viewModel, caseIndex).accept(value)
}
