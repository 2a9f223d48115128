/*
 * Holds the transfer screen's state as Rx relays and loads it from the pre-transfer endpoint.
 * fetchPreTransfer sets the loading state first. On a handled response it fills the cover, both
 * wallet relays, the game balance list and the formatted turnover, and clears the loading flag.
 */
package app.payment

import app.util.accept
import android.app.Application
import app.core.CryptoHelper
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.model.PromoItem
import app.repository.WalletRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.SpinnerModel
import app.ui.SpinnerOutputModel
import app.util.KeyboardUtils
import app.util.RxExtensions
import app.util.ValidateModel
import com.evneren.twentyseven9.server.response.GameBalance
import com.evneren.twentyseven9.server.response.PreTransferCover
import java.util.ArrayList

class TransferViewModel3(
    application: Application,
    val sessionManager: SessionManager,
    val repository: WalletRepository,
    val signatureManager: CryptoHelper,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {

    val transferEvent = RxExtensions.createEvent<PromoItem>()
    val preTransferCover = RxExtensions.createRelay<PreTransferCover>()
    val transactions = RxExtensions.createRelay<ArrayList<PromoItem>>()
    val loading = RxExtensions.createRelayDefault(true)
    val balanceLabel = RxExtensions.createRelay<String>()
    val mainBalance = RxExtensions.createRelayDefault(GameBalance())
    val secondaryBalance = RxExtensions.createRelayDefault(GameBalance())
    val balanceMasked = RxExtensions.createRelayDefault(false)
    /** Whether the promotion picker can be opened (a promotion fits the chosen wallet); the screen reads it as balanceMasked. */
    val enabled get() = balanceMasked
    /** Whether transactions holds promotions for the chosen wallet (loading stays the screen's busy flag). */
    val hasPromotions = RxExtensions.createRelayDefault(false)
    val selectedTransfer = RxExtensions.createRelay<PromoItem>()
    val statusText = RxExtensions.createRelay<String>()
    val amountError = RxExtensions.createRelay<ValidateModel>()
    val noticeText = RxExtensions.createRelay<ValidateModel>()
    val fieldError = RxExtensions.createRelay<ValidateModel>()
    val totalTurnoverText = RxExtensions.createRelay<String>()
    val gameBalances = RxExtensions.createRelay<ArrayList<GameBalance>>()
    val indexEvent = RxExtensions.createEvent<Unit>()
    val formEvent = RxExtensions.createEvent<Unit>()
    val activityResult = RxExtensions.createEvent<SpinnerModel>()
    val selectedItem = RxExtensions.createRelay<SpinnerOutputModel>()

    /**
     * These getters return the same relay instances, so amount, fromWallet and toWallet share
     * state with balanceLabel, mainBalance and secondaryBalance.
     */
    val amount get() = balanceLabel
    val fromWallet get() = mainBalance
    val toWallet get() = secondaryBalance
    /** Clears the typed amount. */
    val inputTransfer = AmountInput(amount)

    fun fetchPreTransfer() {
        val language = sessionManager.currency?.selectedLanguage
        val currency = sessionManager.currency?.currency
        // Language and currency may be null when the session has no currency set, and they are
        // passed on unchanged.
        loadingState.accept(LoadingState.LOADING)
        repository.getPreTransfer(language, currency, "")
            .requestApi(
                { res ->
                    if (res.handleResponse()) {
                        res.data?.let { preTransferCover.accept(it) }
                        // Both wallet relays receive the first game balance, so balances [A, B]
                        // give from A and to A. An empty or missing list leaves both relays at
                        // their current values.
                        preTransferCover.value?.gameBalance?.firstOrNull()?.let { mainBalance.accept(it) }
                        preTransferCover.value?.gameBalance?.firstOrNull()?.let { secondaryBalance.accept(it) }
                        res.data?.gameBalance?.let { gameBalances.accept(it) }
                        // Turnover is formatted by formatAmountDefault; a null turnover leaves the
                        // text relay unchanged.
                        res.data?.totalTurnover?.let { totalTurnoverText.accept(KeyboardUtils.formatAmountDefault(it)) }
                        // The flag starts true and is cleared here only on a handled response, so
                        // an unhandled response or an error leaves it true.
                        loading.accept(false)
                    }
                },
                { errorInfo -> errorInfo.handleError() })
    }
}
