/*
 * Holds the auto-transfer screen's state in behavior relays and event subjects, and fills it from
 * the wallet repository. loadAutoTransfer chains two requests: first the auto-transfer setting,
 * then, only if that response is accepted, the member wallet. MemberWalletHandler splits the
 * wallet result into the main balance and the list of other wallets. Both requests take language
 * and currency from the relays' current values.
 */
package app.payment

import android.app.Application
import app.core.CryptoHelper
import app.core.SessionManager
import app.repository.WalletRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.GameBalance

class AutoTransferViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: WalletRepository,
    val signatureManager: CryptoHelper,
) : BaseViewModel(application) {

    // The names the observers read the dependencies by.
    val session get() = sessionManager
    val repository get() = repo
    val signature get() = signatureManager

    val language = RxExtensions.createBehaviorRelay<String>()
    val currency = RxExtensions.createBehaviorRelay<String>()
    /**
     * Starts false, so the switch reads off until a response carries a value.
     */
    val autoTransferEnabled = RxExtensions.createBehaviorRelayDefault(false)
    val mainBalance = RxExtensions.createBehaviorRelay<String>()
    val referenceText = RxExtensions.createBehaviorRelay<String>()
    val otherWalletBalances = RxExtensions.createBehaviorRelay<ArrayList<GameBalance?>>()
    val confirmed = RxExtensions.createBehaviorRelayDefault(false)
    val saveEnabled = RxExtensions.createBehaviorRelay<Boolean>()

    val reloadEvent = RxExtensions.createEventSubject<Unit>()
    val submitEvent = RxExtensions.createEventSubject<Unit>()
    val clearEvent = RxExtensions.createEventSubject<Unit>()
    val retryEvent = RxExtensions.createEventSubject<Unit>()

    fun loadAutoTransfer() {
        loadState.onNext(LoadingState.LOADING)
        requestApi(repo.getAutoTransfer(language.value, currency.value), { result ->
            if (handleResponse(result)) {
                // A response without the flag leaves the relay at its last value, which is false
                // on the first load.
                result.data?.autoTransfer?.let { autoTransferEnabled.onNext(it) }
                // Loading is signalled again for the second request, which starts only after the
                // setting was accepted. A rejected first response or a failure skips the wallet
                // request.
                loadState.onNext(LoadingState.LOADING)
                requestApi(
                    repo.getMemberWallet(language.value, currency.value),
                    MemberWalletHandler(this), AutoTransferErrorHandler(this)
                )
            }
        }, { handleError(it) })
    }
}
