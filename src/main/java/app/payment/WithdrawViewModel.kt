/*
 * Holds the withdraw screen's balance and bank-account state as Rx relays. fetchPreWithdrawal
 * loads the balance and the user's banks, selects the first bank when there is one, and sets
 * hasBankAccounts. updateBalanceDisplay builds the shown balance from balanceText, either as the
 * amount or as a mask, and records the choice in balanceVisible.
 */
package app.payment

import app.util.accept
import android.app.Application
import app.core.CryptoHelper
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository
import app.repository.WalletRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.KeyboardUtils
import app.util.RxExtensions
import app.util.ValidateModel
import com.evneren.twentyseven9.server.response.GetBankListCover
import com.evneren.twentyseven9.server.response.UserBanks
import java.util.ArrayList

class WithdrawViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val walletRepo: WalletRepository,
    val accountRepo: AccountRepository,
    val signatureManager: CryptoHelper,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {

    // OUTPUT
    val balanceText = RxExtensions.createRelay<String>()
    val balanceDisplay = RxExtensions.createRelay<String>()
    val balanceVisible = RxExtensions.createRelayDefault(false)
    val hasBankAccounts = RxExtensions.createRelay<Boolean>()
    val bankList = RxExtensions.createRelay<ArrayList<UserBanks>>()
    val bankNameText = RxExtensions.createRelay<String>()
    val bankError = RxExtensions.createRelay<ValidateModel>()
    val selectedBank = RxExtensions.createRelayDefault(UserBanks())
    val amountError = RxExtensions.createRelay<ValidateModel>()
    val bankListEvent = RxExtensions.createEvent<GetBankListCover>()
    val bankListLoaded = RxExtensions.createEvent<ArrayList<UserBanks>>()
    val amount = RxExtensions.createRelay<String>()

    // The names the consumers read these subjects by.
    val userBankSelected get() = selectedBank
    val userBanks get() = bankList
    val bankItems get() = bankListLoaded
    val validationResult get() = bankError

    /**
     * This only delegates, so a refresh repeats the full pre-withdrawal fetch, including selecting
     * the first bank again.
     */
    fun refreshBanks() = fetchPreWithdrawal()

    fun fetchPreWithdrawal() {
        val lang = sessionManager.currency?.selectedLanguage
        val currency = sessionManager.currency?.currency
        loadingState.accept(LoadingState.LOADING)
        walletRepo.getPreWithdrawal(lang, currency)
            .requestApi(
                { response ->
                    if (response.handleResponse()) {
                        // A missing balance is formatted as 0.0, so balanceText is set on every
                        // handled response.
                        balanceText.accept(KeyboardUtils.formatAmountDefault(response.data?.balance ?: 0.0))
                        // The current flag is passed, so each handled fetch keeps the user's
                        // visibility choice. From the default false, the balance stays masked.
                        updateBalanceDisplay(balanceVisible.value == true)
                        // A null bank list becomes an empty list. The first bank is selected only
                        // when the response has banks; otherwise selectedBank keeps its earlier
                        // value.
                        bankList.accept(response.data?.banks ?: arrayListOf())
                        if (response.data?.banks?.isNotEmpty() == true) {
                            bankList.value?.firstOrNull()?.let { selectedBank.accept(it) }
                        }
                        // This is false for both a null and an empty bank list.
                        hasBankAccounts.accept(
                            response.data?.banks?.isNotEmpty() ?: false,
                        )
                    }
                },
                { error ->
                    error.handleError()
                },
            )
    }

    fun updateBalanceDisplay(isVisible: Boolean) {
        val sep = sessionManager.currency?.currency
        if (isVisible) {
            // The currency code prefixes both forms. For example, currency "EUR" with balance
            // "1,000.00" shows "EUR 1,000.00", or "EUR ******" with six asterisks when hidden.
            balanceDisplay.accept("$sep ${balanceText.value}")
        } else {
            balanceDisplay.accept("$sep ${"*".repeat(6)}")
        }
        // The flag is stored after the text, so the next fetch reuses the current choice.
        balanceVisible.accept(isVisible)
    }
}
