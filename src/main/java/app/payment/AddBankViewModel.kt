/*
 * Holds the add-bank screen's state as reactive subjects: server lists, the current selections,
 * form inputs, per-field validation errors and one-shot events. loadBankList starts the profile
 * request, whose result goes to ProfileHandler or ProfileErrorHandler. applyBankCover and
 * applyCryptoCover copy a received bankListCover into the lists and default each selection to the
 * first entry. Both apply methods read bankListCover, so it should hold a value before either is
 * called; otherwise they only re-pick from lists already set.
 */
package app.payment

import android.app.Application
import app.api.ApiService
import app.core.CryptoHelper
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.SpinnerModel
import app.ui.SpinnerOutputModel
import app.util.ValidateModel
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.Bank
import com.evneren.twentyseven9.server.response.CryptoConversionData
import com.evneren.twentyseven9.server.response.GetBankListCover
import com.evneren.twentyseven9.server.response.PaymentType
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class AddBankViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: AccountRepository,
    val signatureManager: CryptoHelper,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {

    val bankListCover = createSubject<GetBankListCover>()
    val paymentTypes = createSubject<ArrayList<PaymentType>>()
    /**
     * Seeded with a blank entry so the selection has a value before applyBankCover picks a real
     * one; selectedBank and selectedCryptoConversion are seeded the same way.
     */
    val selectedPaymentType = createBehaviorSubject<PaymentType>(value = PaymentType("", ""))
    val banks = createSubject<ArrayList<Bank>>()
    val selectedBank = createBehaviorSubject<Bank>(value = Bank("", ""))
    val bankHolderName = createSubject<String>()
    val bankAccountNo = createSubject<String>()
    val cryptoConversionDataList = createSubject<ArrayList<CryptoConversionData>>()
    val selectedCryptoConversion =
        createBehaviorSubject<CryptoConversionData>(value = CryptoConversionData("", "", "", "", ""))
    val bankName = createSubject<String>()
    val bankAccountNoInput = createSubject<String>()
    val cryptoAddress = createSubject<String>()
    val passwordText = createSubject<String>()
    val nameError = createSubject<ValidateModel>()
    val accountNoError = createSubject<ValidateModel>()
    val amountError = createSubject<ValidateModel>()
    val bankError = createSubject<ValidateModel>()
    val cryptoError = createSubject<ValidateModel>()
    val phoneNumberError = createSubject<ValidateModel>()

    val pageState = createSubject<SpinnerOutputModel>()
    val currencyPicker = createPublishSubject<SpinnerModel>()
    val bankAddedEvent = createPublishSubject<Unit>()
    val bankListRefreshEvent = createPublishSubject<Unit>()
    val clearFormEvent = createPublishSubject<Unit>()

    /**
     * These three are aliases that return the same subjects, so a value sent through either name
     * reaches the same subscribers.
     */
    val bankSelected get() = selectedBank
    val cryptoCurrencySelected get() = selectedCryptoConversion
    val accountNo get() = bankAccountNo
    val phoneNumber = createSubject<String>()
    val cryptoQrImage = createSubject<String>()
    val profileLoaded = createPublishSubject<Unit>()

    companion object {
        // Static form of loadBankList for callers that hold only the view model.
        fun loadBankList(vm: AddBankViewModel) = vm.loadBankList()
    }

    fun loadBankList() {
        // A missing currency setting sends a null language and currency to the request.
        val lang = sessionManager.getCurrency()?.selectedLanguage
        val cur = sessionManager.getCurrency()?.currency
        loadState.onNext(LoadingState.DISPLAY_LOADING)
        requestApi(
            api = RetrofitClient.retrofitProvider(ApiService::class.java).getProfile(lang, cur),
            onSuccess = ProfileHandler(this),
            onError = ProfileErrorHandler(this)
        )
    }

    fun applyBankCover() {
        // Null fields in the cover are skipped, so earlier list values stay in place.
        bankListCover.value?.let { cover ->
            cover.banks?.let(banks::onNext)
            cover.bankHolderName?.let(bankHolderName::onNext)
            cover.paymentTypes?.let(paymentTypes::onNext)
        }
        // The first payment type is chosen until the member picks another, as the first bank is.
        paymentTypes.value?.firstOrNull()?.let(selectedPaymentType::onNext)
        // An empty or unset bank list leaves the previous selection untouched.
        banks.value?.let { it.firstOrNull() }?.let(selectedBank::onNext)
    }

    /**
     * Unlike applyBankCover, this updates only the crypto list and the holder name, leaving banks
     * and payment types as they were.
     */
    fun applyCryptoCover() {
        bankListCover.value?.let { cover ->
            cover.cryptoConversionData?.let(cryptoConversionDataList::onNext)
            cover.bankHolderName?.let(bankHolderName::onNext)
        }
        cryptoConversionDataList.value?.let { it.firstOrNull() }?.let(selectedCryptoConversion::onNext)
    }
}
