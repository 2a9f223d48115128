package app.payment

import app.api.DepositApi
import app.core.ActionRequest
import app.core.ActionType
import app.core.CryptoHelper
import app.ui.LoadingState
import app.util.KeyboardUtils
import bi.b_2
import com.evneren.twentyseven9.server.body.WithdrawParams
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

/**
 * kind 0 handles ActionRequest values. Any other kind validates the amount and bank on a Unit
 * value and submits the withdrawal.
 */
class WithdrawConsumer(
    val owner: BankViewModel,
    val kind: Int
) : b_2<Any> {

    override fun a(value: Any) {
        when (kind) {
            0 -> {
                val req = value as ActionRequest
                when (req.action) {
                    ActionType.PRE_WITHDRAWAL -> {
                        owner.fetchPreWithdrawal()
                    }
                    ActionType.SELECT_BANK -> {
                        // The position comes from the "INT" extra and defaults to -1 when the
                        // extra is absent.
                        req.intent?.getIntExtra("INT", -1)?.let { position ->
                            owner.bankList.k()?.get(position)?.let {
                                owner.userBankSelected.e(it)
                            }
                        }
                    }
                    else -> {}
                }
            }

            else -> {
                value as Unit
                val amountValid = hi.j_2(owner.amount, AmountNotEmptyMapper)
                owner.observeReplay(amountValid, AmountValidationConsumer(owner, 2))

                val bankValid = hi.j_2(owner.userBankSelected, NonNullUserBanksFilter)
                owner.observeReplay(bankValid, BankValidationConsumer(owner, 2))

                // Both observers above are attached before this check reads bankError and
                // amountError. Nothing is sent unless both pass.
                if (KeyboardUtils.allValid(listOf(owner.bankError, owner.amountError))) {
                    val params = WithdrawParams().apply {
                        lang = owner.sessionManager.getCurrency()?.selectedLanguage
                        cur = owner.sessionManager.getCurrency()?.currency
                        amount = owner.amount.k()
                        // Example: bank id 12 and amount "500" sign the string "12500". A null id
                        // becomes the text "null" here.
                        userBankId = owner.userBankSelected.k()?.id.toString()
                        // Signature over bank id followed by amount
                        signature = CryptoHelper.hashWithSalt(
                            owner.signatureManager,
                            "$userBankId$amount"
                        )
                    }

                    owner.loadState.e(LoadingState.DISPLAY_LOADING)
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
