/*
 * Handles a payment-gateway deposit response once handleResponse accepts it; unlike the
 * bank-transfer handler, it does not ask for a success message. Tracking follows the same pattern:
 * first-deposit or regular events, plus amount events when inputValues holds "amount". Afterwards,
 * a redirect link in the response is sent through addBankEvent as web view parameters titled with
 * the payment-gateway string.
 */
package app.payment

import app.ui.WebViewParams
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.JsonAddPaymentGatewayDeposit

class PaymentGatewayDepositHandler(
    val viewModel: DepositViewModel,
) : Function1<JsonAddPaymentGatewayDeposit, Unit> {
    override fun invoke(response: JsonAddPaymentGatewayDeposit) {
        if (viewModel.handleResponse(response)) {
            val coverData = response.data
            // isFirstDeposit must be exactly true; null data or a null flag falls through to
            // regular deposit logging.
            if (coverData?.isFirstDeposit == true) {
                viewModel.eventTracker.logFirstDeposit("payment_gateway", coverData.depositId, coverData.signatureWithoutAmount)
                val currentValues = viewModel.inputValues.value
                currentValues?.get("amount")?.let { amount ->
                    viewModel.eventTracker.logFirstDepositWithAmount("payment_gateway", amount, coverData.depositId, coverData.signatureWithAmount)
                }
            } else {
                viewModel.eventTracker.logDeposit("payment_gateway", response.data?.depositId, response.data?.signatureWithoutAmount)
                val currentValues = viewModel.inputValues.value
                currentValues?.get("amount")?.let { amount ->
                    viewModel.eventTracker.logDepositWithAmount("payment_gateway", amount, response.data?.depositId, response.data?.signatureWithAmount)
                }
            }
            // The redirect is emitted only after tracking, and a null link sends no web view
            // event, so the user stays on the deposit screen.
            response.data?.paymentGatewayRedirectLink?.let {
                viewModel.addBankEvent.onNext(
                    WebViewParams(
                        url = it,
                        titleId = R.string.deposit_page_payment_gateway,
                    )
                )
            }
        }
    }
}
