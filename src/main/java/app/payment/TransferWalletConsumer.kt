/*
 * Handles three kinds of input for a TransferViewModel3. Kind 0 shows loading and asks the
 * repository to move all wallets back, signed with a salted hash of the username. Kind 1 emits the
 * current promo pick on transferEvent. Other kinds copy text into statusText.
 */
package app.payment

import app.core.CryptoHelper
import app.repository.WalletRepository
import app.ui.LoadingState
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.server.body.TransferAllWalletParams

class TransferWalletConsumer(
    val owner: TransferViewModel3,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 cast to Unit, so they must be fed signal streams, and other values
                // throw.
                value as Unit

                val params = TransferAllWalletParams().apply {
                    lang = owner.sessionManager.getCurrency()?.selectedLanguage
                    cur = owner.sessionManager.getCurrency()?.currency
                    // A missing user or username leaves signature null, and the request is still
                    // sent.
                    signature = owner.sessionManager.getUserInfo()?.username?.let {
                        CryptoHelper.hashWithSalt(owner.signatureManager, it)
                    }
                }

                owner.loadState.onNext(LoadingState.DISPLAY_LOADING)
                owner.requestApi(
                    owner.repository.transferAllWallet(params),
                    TransferSuccessHandler(owner),
                    TransferErrorHandler2(owner)
                )
            }

            1 -> {
                value as Unit
                // When owner.selectedTransfer.value is null, transferEvent receives nothing.
                owner.selectedTransfer.value?.let {
                    owner.transferEvent.onNext(it)
                }
            }

            else -> {
                value as CharSequence
                owner.statusText.onNext(value.toString())
            }
        }
    }
}
