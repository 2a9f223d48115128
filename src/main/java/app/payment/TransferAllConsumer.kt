package app.payment

import app.core.CryptoHelper
import app.repository.WalletRepository
import app.ui.LoadingState
import bi.b_2
import com.evneren.twentyseven9.server.body.TransferAllWalletParams

/**
 * kind picks the branch and decides the type of value: 1 needs a CharSequence, and the other kinds
 * do not read it.
 */
class TransferAllConsumer(
    val viewModel: BankViewModel,
    val kind: Int
) : b_2<Any> {

    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                // Toggle the balance display, then reload
                val shouldShow = viewModel.balanceVisible.k() == false
                viewModel.updateBalanceDisplay(shouldShow)
                viewModel.fetchPreWithdrawal()
            }

            1 -> {
                // Amount text changed
                val text = value as CharSequence
                viewModel.amount.e(text.toString())
            }

            else -> {
                // Transfer all wallets back
                val params = TransferAllWalletParams().apply {
                    lang = viewModel.sessionManager.getCurrency()?.selectedLanguage
                    cur = viewModel.sessionManager.getCurrency()?.currency
                    // With no user info or username, the signature stays null and the transfer
                    // request is still sent.
                    signature = viewModel.sessionManager.getUserInfo()?.username?.let {
                        CryptoHelper.hashWithSalt(viewModel.signatureManager, it)
                    }
                }

                viewModel.loadState.e(LoadingState.DISPLAY_LOADING)

                viewModel.requestApi(
                    WalletRepository.transferAllWallet(params),
                    OtpValidator(viewModel),
                    TransferAllErrorHandler(viewModel)
                )
            }
        }
    }
}
