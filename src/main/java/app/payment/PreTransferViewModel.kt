/*
 * Loads the pre-transfer screen's total turnover and per-game balances from the wallet repository
 * into relays. getGroupSet, didSuccessDeposit and loadPreTransfer all run the same request, so
 * calling any of them refreshes both values.
 */
package app.payment

import android.app.Application
import app.core.SessionManager
import app.repository.WalletRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.KeyboardUtils
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.GameBalance

class PreTransferViewModel(application: Application, private val sessionManager: SessionManager, private val repository: WalletRepository) : BaseViewModel(application) {

    val turnover = RxExtensions.createBehaviorRelay<String>()
    val gameBalances = RxExtensions.createBehaviorRelay<ArrayList<GameBalance?>>()
    val refreshEvent = RxExtensions.createEventSubject<Unit>()

    fun getGroupSet() = loadPreTransfer()

    /** A deposit went through: balances changed. */
    fun didSuccessDeposit() = loadPreTransfer()

    fun loadPreTransfer() {
        loadState.onNext(LoadingState.LOADING)
        // With no currency setting in the session, both language and currency are passed as null.
        val lang = sessionManager.currency?.selectedLanguage
        val curr = sessionManager.currency?.currency
        requestApi(
            repository.getPreTransfer(lang, curr, ""),
            { result ->
                if (handleResponse(result)) {
                    // A missing turnover clears the text to an empty string rather than keeping
                    // the old value. A present one is formatted with formatAmountDefault.
                    turnover.onNext(result.data?.totalTurnover?.let { KeyboardUtils.formatAmountDefault(it, null, 3) } ?: "")
                    // Balances are published only when updateEmptyState accepts the list, and then
                    // as a new ArrayList copy.
                    if (updateEmptyState(result.data?.gameBalance)) {
                        result.data?.gameBalance?.let { gameBalances.onNext(ArrayList(it)) }
                    }
                }
            },
            { error -> handleError(error) }
        )
    }
}
