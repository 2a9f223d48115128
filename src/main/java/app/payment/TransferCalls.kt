package app.payment

import app.model.PromoItem
import app.ui.LoadingState
import app.util.ValidateModel
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.ErrorInfo
import com.evneren.twentyseven9.server.response.JsonTransferAllWallet
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.Subject
import app.util.AttributionCallbacks

/** Takes a typed amount; null clears it. */
class AmountInput(private val amount: Subject<String>) {
    fun accept(value: String?) = amount.onNext(value.orEmpty())
}

fun createValidateModel(isValid: Boolean, errorMessageId: Int): ValidateModel =
    app.util.createValidateModel(isValid, errorMessageId = errorMessageId)

val PromoItem.wallets get() = walletList
val PromoItem.name get() = title

/** Takes whether an amount is typed; false shows the empty-amount error. */
class ConfirmDialogFragment(private val owner: TransferViewModel3, private val kind: Int) : Consumer<Boolean> {
    override fun accept(filled: Boolean) {
        owner.amountError.onNext(createValidateModel(isValid = filled, errorMessageId = R.string.validation_amount_empty))
    }
}

/** Restore from the withdraw screen: all game wallets went back to main. */
class OtpValidator(private val viewModel: WithdrawViewModel) : (JsonTransferAllWallet) -> Unit {
    override fun invoke(response: JsonTransferAllWallet) {
        if (viewModel.handleResponse(response, withSuccessMessage = true)) viewModel.fetchPreWithdrawal()
    }
}

class TransferAllErrorHandler(private val viewModel: WithdrawViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}

/** "Transfer now" on the transfer screen: all game wallets went back to main. */
class TransferSuccessHandler(private val owner: TransferViewModel3) : (JsonTransferAllWallet) -> Unit {
    override fun invoke(response: JsonTransferAllWallet) {
        if (owner.handleResponse(response, withSuccessMessage = true)) owner.fetchPreTransfer()
    }
}

/** The confirm dialog's OK moves all game wallets back to main. */
class TransferConfirmCallback(private val activity: TransferActivity) : AttributionCallbacks {
    override fun onSuccess() = activity.transferAll()
}
