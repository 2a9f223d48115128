/*
 * Handles three kinds of input for a WithdrawViewModel. Kind 0 refreshes the balance display from
 * balanceVisible and reloads pre-withdrawal data. Kind 1 copies changed amount text into amount.
 * Other kinds send a transfer-all-wallets request, signed with a salted hash of the username and
 * handled by OtpValidator on success.
 */
package app.payment

import app.core.CryptoHelper
import app.repository.WalletRepository
import app.ui.LoadingState
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.server.body.TransferAllWalletParams

class TransferAllConsumer(
    val viewModel: WithdrawViewModel,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Show the balance display as it stands (masked at first), then reload
                val shouldShow = viewModel.balanceVisible.value == true
                viewModel.updateBalanceDisplay(shouldShow)
                viewModel.fetchPreWithdrawal()
            }

            1 -> {
                // Amount text changed
                val text = value as CharSequence
                viewModel.amount.onNext(text.toString())
            }

            else -> {
                // Transfer all wallets back
                val params = TransferAllWalletParams().apply {
                    lang = viewModel.sessionManager.getCurrency()?.selectedLanguage
                    cur = viewModel.sessionManager.getCurrency()?.currency
                    // With no user info or username the signature stays null and the request is
                    // still sent.
                    signature = viewModel.sessionManager.getUserInfo()?.username?.let {
                        CryptoHelper.hashWithSalt(viewModel.signatureManager, it)
                    }
                }

                viewModel.loadState.onNext(LoadingState.DISPLAY_LOADING)

                viewModel.requestApi(
                    viewModel.walletRepo.transferAllWallet(params),
                    OtpValidator(viewModel),
                    TransferAllErrorHandler(viewModel)
                )
            }
        }
    }
}
