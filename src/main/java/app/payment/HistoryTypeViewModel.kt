/*
 * Loads the list of history types and publishes it through the historyTypes relay. Each fetch
 * reads the language and currency from the session and requests the history master endpoint. If
 * handleResponse accepts the reply, its historyType list is forwarded. Any emission on
 * historyTypesSubject, a refresh call or a successful deposit runs the same fetch.
 */
package app.payment

import app.util.accept
import android.app.Application
import app.api.DepositApi
import app.core.SessionManager
import app.repository.WalletRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.behaviorRelay
import com.evneren.twentyseven9.server.response.HistoryType
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class HistoryTypeViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    private val repo: WalletRepository,
) : BaseViewModel(application) {

    val historyTypes = behaviorRelay<ArrayList<HistoryType>>()
    val historyTypesSubject = app.util.publishRelay<Unit>()

    init {
        historyTypesSubject.subscribe { fetchHistoryTypes() }
    }

    /** A deposit went through: the history changed. */
    fun didSuccessDeposit() = fetchHistoryTypes()

    fun refresh() = fetchHistoryTypes()


    fun fetchHistoryTypes() {
        val lang = sessionManager.currency?.selectedLanguage
        val cur = sessionManager.currency?.currency

        loadState.accept(LoadingState.LOADING)
        val pSize = pageSize.value
        // The request always asks for page 1 with a blank type, date range and search text,
        // because only the type list is taken from the reply.
        val pNumber = 1
        val cur2 = ""
        val startDate = ""
        val endDate = ""

        requestApi(
            RetrofitClient.retrofitProvider(DepositApi::class.java)
                .getHistoryMaster(lang, cur, pSize, pNumber, cur2, startDate, endDate),
            { response ->
                if (handleResponse(response)) {
                    // If the reply has no data or no historyType list, the previous value in
                    // historyTypes stays as it was.
                    response.data?.historyType?.let { listData ->
                        historyTypes.accept(listData)
                    }
                }
            },
            { error -> handleError(error) }
        )

    }

}
