/*
 * Passes the all-wallet transfer reply to handleResponse with the success message enabled and
 * ignores the result.
 */
package app.payment

import com.evneren.twentyseven9.server.response.JsonTransferAllWallet

internal class WalletListHandler(private val owner: AutoTransferViewModel) :
    (JsonTransferAllWallet) -> Unit {
    override fun invoke(wallets: JsonTransferAllWallet) {
        owner.handleResponse(wallets, withSuccessMessage = true)
    }
}
