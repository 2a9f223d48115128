/*
 * Starts one of two auto-transfer requests, picked by the type given at construction, and ignores
 * the emitted item. Type 0 sends a transfer-all-wallets request signed with the username and
 * reports to WalletListHandler or TransferErrorHandler; any other type toggles the auto-transfer
 * setting through DepositApi. Both show the loading state before the request.
 */
package app.payment

import com.evneren.twentyseven9.server.body.AutoTransferParams
import com.evneren.twentyseven9.server.body.TransferAllWalletParams
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import app.api.DepositApi
import app.core.CryptoHelper
import app.ui.LoadingState
import io.reactivex.rxjava3.functions.Consumer

internal class TransferObserver(private val viewModel: AutoTransferViewModel, private val type: Int) : Consumer<Any> {
    override fun accept(item: Any) {
        val loadingState = LoadingState.DISPLAY_LOADING
        when (type) {
            0 -> {
                val params = TransferAllWalletParams()
                with(viewModel) {
                    val session = session
                    params.lang = session.getCurrency()?.selectedLanguage
                    params.cur = session.getCurrency()?.currency
                    // When getUserInfo or its username is null, the signature stays null;
                    // otherwise signature is hashed with the username as salt.
                    params.signature = session.getUserInfo()?.username?.let {
                        CryptoHelper.hashWithSalt(signature, it)
                    }
                    loadState.onNext(loadingState)
                    requestApi(
                        api = repository.transferAllWallet(params),
                        onSuccess = WalletListHandler(this),
                        onError = TransferErrorHandler(this)
                    )
                }
            }
            else -> {
                val requestBody = AutoTransferParams()
                // Sends the opposite of the current state: enabled true gives 0, while false or no
                // value yet gives 1.
                requestBody.autoTransfer =
                    (if (viewModel.autoTransferEnabled.value == true) 0 else 1)
                viewModel.loadState.onNext(loadingState)
                viewModel.requestApi(
                    RetrofitClient.retrofitProvider(DepositApi::class.java)
                        .updateAutoTransfer(requestBody),
                    TransferResultHandler(viewModel),
                    ErrorForwarder(viewModel)
                )
            }
        }
    }

}
