/*
 * Handles withdrawal input for a WithdrawViewModel. Kind 0 reacts to ActionRequests, reloading
 * pre-withdrawal data or storing the bank chosen by position. Other kinds check amount and bank.
 * When both error subjects report valid, they show loading and send a signed withdrawal request.
 */
package app.payment

import app.api.DepositApi
import app.core.ActionRequest
import app.core.EventType as ActionType
import app.core.CryptoHelper
import app.ui.LoadingState
import app.util.KeyboardUtils
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.server.body.WithdrawParams
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class WithdrawConsumer(
    val owner: WithdrawViewModel,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val req = value as ActionRequest
                when (req.action) {
                    ActionType.PRE_WITHDRAWAL -> {
                        owner.fetchPreWithdrawal()
                    }
                    ActionType.SELECT_BANK -> {
                        // The INT extra is a position in bankList, and the entry there becomes the
                        // selected bank.
                        req.intent?.getIntExtra("INT", -1)?.let { position ->
                            owner.bankList.value?.get(position)?.let {
                                owner.userBankSelected.onNext(it)
                            }
                        }
                    }
                    else -> {}
                }
            }

            else -> {
                value as Unit
                // Amount and bank validity are each fed to a kind-2 consumer through observeReplay
                // before allValid reads bankError and amountError.
                val amountValid = owner.amount.map(AmountNotEmptyMapper)
                owner.observeReplay(amountValid, AmountValidationConsumer(owner, 2))

                val bankValid = owner.userBankSelected.map(NonNullUserBanksFilter)
                owner.observeReplay(bankValid, BankValidationConsumer(owner, 2))

                if (KeyboardUtils.allValid(listOf(owner.bankError, owner.amountError))) {
                    val params = WithdrawParams().apply {
                        lang = owner.sessionManager.getCurrency()?.selectedLanguage
                        cur = owner.sessionManager.getCurrency()?.currency
                        amount = owner.amount.value
                        // A null bank or id yields the string "null" through toString.
                        userBankId = owner.userBankSelected.value?.id.toString()
                        // Signature over bank id followed by amount
                        signature = CryptoHelper.hashWithSalt(
                            owner.signatureManager,
                            "$userBankId$amount"
                        )
                    }

                    owner.loadState.onNext(LoadingState.DISPLAY_LOADING)
                    owner.requestApi(
                        RetrofitClient.retrofitProvider(DepositApi::class.java).withdraw(params),
                        WithdrawalResponseHandler(owner),
                        AmountErrorHandler(owner)
                    )
                }
            }
        }
    }
}
