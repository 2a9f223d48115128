/*
 * A single Consumer serves several TransferViewModel3 events, choosing its behaviour by the
 * eventId given at construction rather than by the payload. Event 0 fetches pre-transfer data.
 * Event 1 binds the validity streams and, when every validation model is valid, sends a signed
 * transfer. Event 2 builds a promotion drop-down from the transactions that match the destination
 * wallet. Any other id validates the wallet pair and a Boolean payload. The instance that event 1
 * creates with id 3 receives the from-wallet validity and so runs that last branch.
 */
package app.payment

import app.util.accept
import app.ui.DropDownType

import app.api.DepositApi
import app.core.CryptoHelper
import app.payment.TransferSignatureText as StringUtils
import app.ui.LoadingState
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel
import app.util.allValid
import app.util.createValidateModel
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.body.TransferParam
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

internal class TransferBindingListener(
    private val owner: TransferViewModel3,
    private val eventId: Int,
) : Consumer<Any> {

    /**
     * Per-instance flag that makes event 1 register its output bindings only once; repeated events
     * on the same instance only re-run the validation check and the request.
     */
    private var outputsBound = false

    override fun accept(payload: Any) {
        when (eventId) {
            0 -> {
                owner.fetchPreTransfer()
            }
            1 -> {
                val amountLabel = owner.amount
                // The confirm control is visible whenever the amount text is non-empty.
                val confirmVisible = amountLabel.map { it.isNotEmpty() }
                // The flag is read before it is set, so the first call sees true and binds the
                // outputs, and every later call sees false.
                val bindOutputs = !outputsBound
                outputsBound = true
                if (bindOutputs) owner.bindOutput(confirmVisible, ConfirmDialogFragment(owner, 2))

                val main = owner.fromWallet
                val fromValid = main.map { it.wallet?.isNotEmpty() == true }
                if (bindOutputs) owner.bindOutput(fromValid, TransferBindingListener(owner, 3))

                val second = owner.toWallet
                val toValid = second.map { it.wallet?.isNotEmpty() == true }
                if (bindOutputs) owner.bindOutput(toValid, TransferSourceConsumer(owner, 2))

                // The request is sent only when all three validation models are valid; otherwise
                // the bindings above are the only effect of this event.
                if (allValid(
                        arrayListOf(
                            owner.amountError,
                            owner.noticeText,
                            owner.fieldError
                        )
                    )
                ) {
                    val param = TransferParam().apply {
                        lang = owner.sessionManager.currency?.selectedLanguage
                        cur = owner.sessionManager.currency?.currency
                        fromWallet = main.value?.wallet
                        toWallet = second.value?.wallet
                        amount = amountLabel.value

                        // Promotion id and code are sent only when a promotion with an id is
                        // selected; with no selection both stay unset.
                        if (owner.selectedTransfer.value?.id != null) {
                            promotionId = owner.selectedTransfer.value?.id.toString()
                            promoCode = owner.statusText.value
                        }


                        // The signature hashes the joined from and to wallet names with the
                        // owner's signatureManager. It must be computed after fromWallet and
                        // toWallet are assigned in this block.
                        signature = CryptoHelper.hashWithSalt(
                            owner.signatureManager,
                            StringUtils.joinWallets(fromWallet, toWallet)
                        )
                    }

                    // The loading display is shown before the request; TransferRetryHandler and
                    // TransferErrorHandler2 receive the outcome.
                    owner.loadState.accept(LoadingState.DISPLAY_LOADING)
                    owner.requestApi(
                        RetrofitClient.retrofitProvider(DepositApi::class.java).transfer(param),
                        TransferRetryHandler(owner),
                        TransferErrorHandler2(owner)
                    )
                }
            }
            2 -> {
                // Null transactions are treated as an empty list, so the drop-down opens with no
                // entries.
                val items = owner.transactions.value ?: arrayListOf()
                val list = items.filter {
                    // Keeps only transactions whose wallet list contains the current destination
                    // wallet; null items and null wallet lists are dropped.
                    it?.wallets?.contains(owner.toWallet.value?.wallet) == true
                }.mapTo(ArrayList<SpinnerModelListData>()) {
                    SpinnerModelListData(labelText = it?.name)
                }

                val spinnerModel = SpinnerModel(
                    titleId = R.string.transfer_page_promotion_title,
                    dropDownType = DropDownType.PROMOTION,
                    spinnerList = list
                )
                owner.activityResult.accept(spinnerModel)
            }
            else -> {
                // In this branch the payload must be a Boolean, namely the from-wallet validity
                // mapped in event 1; any other type throws a ClassCastException.
                val from = payload as Boolean
                // The pair is valid only when the wallets differ ignoring case, and a missing
                // from-wallet counts as invalid. For example, "Main" against "main" fails, while
                // "main" against a null destination passes.
                val fieldValid = owner.fromWallet.value?.wallet?.lowercase(Locale.ROOT)?.let {
                    it != owner.toWallet.value?.wallet?.lowercase(Locale.ROOT)
                } ?: false

                owner.fieldError.accept(
                    createValidateModel(
                        isValid = fieldValid,
                        errorMessageId = R.string.validation_transfer_to_invalid
                    )
                )
                owner.noticeText.accept(
                    createValidateModel(
                        isValid = from,
                        errorMessageId = R.string.validation_transfer_from_empty
                    )
                )
            }
        }
    }
}
