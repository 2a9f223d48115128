/*
 * Keeps the currency list, the current selection and the events of a region and currency picker,
 * and saves a chosen currency. bindInputs hands the input's dispose bag to this model and sends
 * load and select clicks to dispatchers built with this model. selectCurrency writes the choice to
 * preferences and the session, then emits currencyChanged, which restartEvent exposes.
 */
package app.auth

import app.util.accept
import android.app.Application
import app.core.SessionManager
import app.model.CurrencySelection
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.dispatch.CallbackDispatcher
import app.input.RegionLanguageInput
import app.ui.ActionDispatcher
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.Currency
import com.google.gson.Gson

class CurrencyViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository,
) : BaseViewModel(application) {


    val currencies = createSubject<ArrayList<Currency>>()
    val selectedCurrency = createSubject<Currency>()
    val currencySelection = createPublishSubject<CurrencySelection>()

    val currencyChanged = createPublishSubject<Currency>()
    val reloadTrigger = createPublishSubject<Unit>()

    val isCurrencySelected = createSubject<Boolean>()
    val closeEvent = createPublishSubject<Unit>()
    val accountRepository get() = repo
    val currencyList get() = currencies
    val restartEvent get() = currencyChanged
    val messageEvent get() = errorMessage

    fun bindInputs(input: RegionLanguageInput) {
        disposeBag.onNext(input.disposeBag)
        subscribeAndConsume(input.loadClicks, CallbackDispatcher(18, this))
        subscribeAndConsume(input.selectClicks, ActionDispatcher(14, this))
    }

    /**
     * Looks up the currency and then its language by index. A missing list or a null entry skips
     * everything, but an index past the end throws from ArrayList.get. A null language list leaves
     * selectedLanguage null. Example: currencyIndex 1 and languageIndex 0 store the first language
     * id of the second currency.
     */
    fun selectCurrency(c: CurrencySelection) {
            currencies.value?.get(c.currencyIndex)?.let { item ->
                item.selectedLanguage = item.language?.get(c.languageIndex)?.id
                val json =
                    Gson().toJson(item)
                sessionManager.sharedPreference.putString(
                    "SELECTED_COUNTRY_AND_CURRENCY",
                    json
                )
                sessionManager.currency = item
                currencyChanged.accept(item)
            }
    }



}
