/*
 * Reacts to values pushed for a WithdrawViewModel, with kind choosing the action. Kind 0 reloads
 * pre-withdrawal data. Kind 1 shows loading and requests the user's banks for the session language
 * and currency. Any other kind turns a Boolean into a validation model on bankError.
 */
package app.payment

import app.api.ApiService
import app.ui.LoadingState
import app.util.KeyboardUtils
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class AmountValidationConsumer(
    val owner: WithdrawViewModel,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.fetchPreWithdrawal()
            }

            1 -> {
                value as Unit

                val lang = owner.sessionManager.getCurrency()?.selectedLanguage
                val currency = owner.sessionManager.getCurrency()?.currency

                owner.loadState.onNext(LoadingState.DISPLAY_LOADING)
                owner.requestApi(
                    RetrofitClient.retrofitProvider(ApiService::class.java)
                        .getUserBanks(lang, currency),
                    BankListSuccessHandler(owner),
                    WithdrawErrorHandler(owner)
                )
            }

            else -> {
                // The cast throws ClassCastException for a non-Boolean, so kinds other than 0 and
                // 1 must be fed Boolean streams.
                value as Boolean
                owner.bankError.onNext(
                    KeyboardUtils.createValidateModel(value, errorMessageId = R.string.validation_amount_empty)
                )
            }
        }
    }
}
