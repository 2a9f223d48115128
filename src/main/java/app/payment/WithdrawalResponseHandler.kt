/*
 * Handles a withdrawal response accepted by handleResponse: it shows the response message, with
 * null turned into empty text. When a balance comes back, it publishes the formatted balance and
 * refreshes the balance display.
 */
package app.payment

import app.util.KeyboardUtils
import com.evneren.twentyseven9.server.response.JsonWithdrawal
import kotlin.jvm.internal.Lambda

class WithdrawalResponseHandler(
    val viewModel: WithdrawViewModel,
) : Lambda<Unit>(1), Function1<JsonWithdrawal, Unit> {
    override fun invoke(response: JsonWithdrawal) {
        if (viewModel.handleResponse(response)) {
            viewModel.successMessage.onNext(response.message.orEmpty())
            val withdrawalData = response.data
            // If the balance is null or formatAmountDefault returns null, the balance text and
            // display stay as they were.
            withdrawalData?.balance?.let { bal ->
                KeyboardUtils.formatAmountDefault(bal.toDouble())?.let { formatted ->
                    viewModel.balanceText.onNext(formatted)
                    // Passes true only when balanceVisible is true. A null value passes false.
                    viewModel.updateBalanceDisplay(viewModel.balanceVisible.value == true)
                }
            }
        }
    }
}
