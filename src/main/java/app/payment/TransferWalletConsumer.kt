package app.payment

import app.core.CryptoHelper
import app.repository.WalletRepository
import app.ui.LoadingState
import bi.b_2
import com.evneren.twentyseven9.server.body.TransferAllWalletParams

/**
 * kind 0 transfers all wallets and 1 forwards the selected transfer, both on a Unit value. Any
 * other kind takes a CharSequence.
 */
class TransferWalletConsumer(
    val owner: WalletTransferViewModel,
    val kind: Int
) : b_2<Any> {

    override fun a(value: Any) {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if a non-Unit value reaches kind 0.
                value as Unit

                val params = TransferAllWalletParams().apply {
                    lang = owner.sessionManager.getCurrency()?.selectedLanguage
                    cur = owner.sessionManager.getCurrency()?.currency
                    signature = owner.sessionManager.getUserInfo()?.username?.let {
                        CryptoHelper.hashWithSalt(owner.signatureManager, it)
                    }
                }

                owner.loadState.e(LoadingState.DISPLAY_LOADING)
                owner.requestApi(
                    WalletRepository.transferAllWallet(params),
                    TransferSuccessHandler(owner),
                    TransferErrorHandler(owner)
                )
            }

            1 -> {
                value as Unit
                // When owner.selectedTransfer.k() is null, transferEvent receives nothing.
                owner.selectedTransfer.k()?.let {
                    owner.transferEvent.e(it)
                }
            }

            else -> {
                value as CharSequence
                owner.statusText.e(value.toString())
            }
        }
    }
}
