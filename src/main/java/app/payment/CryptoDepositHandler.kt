package app.payment

import com.evneren.twentyseven9.server.response.JsonAddCryptoDeposit

/** A crypto deposit was sent: the server's message is shown when it is accepted. */
class CryptoDepositHandler(
    val viewModel: DepositViewModel,
) : Function1<JsonAddCryptoDeposit, Unit> {
    override fun invoke(response: JsonAddCryptoDeposit) {
        viewModel.handleResponse(response, withSuccessMessage = true)
    }
}
