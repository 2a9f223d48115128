/*
 * Handles a bank-transfer deposit response after handleResponse accepts it and shows a success
 * message. It logs a first-deposit or regular deposit event, and also logs the matching amount
 * event when inputValues holds an "amount" entry.
 */
package app.payment

import com.evneren.twentyseven9.server.response.JsonAddDeposit

class DepositResponseHandler(
    val viewModel: DepositViewModel,
) : Function1<JsonAddDeposit, Unit> {
    override fun invoke(response: JsonAddDeposit) {
        if (viewModel.handleResponse(response, withSuccessMessage = true)) {
            val coverData = response.data
            // A null data object or a false or null isFirstDeposit takes the regular path, which
            // then logs null ids and signatures.
            if (coverData?.isFirstDeposit == true) {
                viewModel.eventTracker.logFirstDeposit("bank_transfer", coverData.depositId, coverData.signatureWithoutAmount)
                val currentValues = viewModel.inputValues.value
                currentValues?.get("amount")?.let { amount ->
                    viewModel.eventTracker.logFirstDepositWithAmount("bank_transfer", amount, coverData.depositId, coverData.signatureWithAmount)
                }
            } else {
                viewModel.eventTracker.logDeposit("bank_transfer", response.data?.depositId, response.data?.signatureWithoutAmount)
                val currentValues = viewModel.inputValues.value
                currentValues?.get("amount")?.let { amount ->
                    viewModel.eventTracker.logDepositWithAmount("bank_transfer", amount, response.data?.depositId, response.data?.signatureWithAmount)
                }
            }
        }
    }
}
