/*
 * Backs a paged history screen. It fetches pages from the history master endpoint, filtered by
 * type, date range and search text, and turns each list on historyItems into HistoryItem rows.
 * getRecords restarts paging by raising the first-load flag and clearing the rows, and
 * fetchHistory then resets the page to 1. Each accepted page advances currentPage and updates
 * hasMorePages, which loadMore checks before fetching again. The from and to dates are kept
 * separately and combined into dateRange only when both are set.
 */
package app.payment

import app.util.accept
import android.app.Application
import app.api.DepositApi
import app.core.SessionManager
import app.model.HistoryItem
import app.repository.WalletRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.SpinnerModel
import app.util.behaviorRelay
import app.util.publishRelay
import com.evneren.twentyseven9.server.response.HistoryData
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class TransferHistoryViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    private val repo: WalletRepository,
) : BaseViewModel(application) {

    val currency = behaviorRelay<String>()
    val historyItems = behaviorRelay<ArrayList<HistoryData>>()
    val historyFilterItems = behaviorRelay<ArrayList<HistoryData>>()
    val historyPageItems = behaviorRelay<ArrayList<HistoryData>>()
    val historyLiveData = publishRelay<HistoryItem>()
    val searchText = behaviorRelay("")
    val dateRange = behaviorRelay("")
    val loading = behaviorRelay(false)

    init {
        // Created but never stored
        behaviorRelay<Any>()
    }

    val clearEvent = publishRelay<Unit>()
    val refreshEvent = publishRelay<Unit>()
    val historyTypeDialog = publishRelay<SpinnerModel>()
    val clickEvent = publishRelay<Unit>()

    /**
     * Alias of the base first-load flag; setting it to true makes the next fetchHistory start over
     * from page 1.
     */
    val resetPage get() = isFirstLoad
    val searchEvent = publishRelay<Unit>()
    val applyFilterEvent = publishRelay<Unit>()
    val clearFilterEvent = publishRelay<Unit>()
    val initAdapter = publishRelay<Unit>()
    val historyList = publishRelay<ArrayList<HistoryItem>>()
    val clearList = publishRelay<Unit>()
    val toastMessage = publishRelay<String>()
    val fromDateText = behaviorRelay("")
    val toDateText = behaviorRelay("")
    val fromDate = behaviorRelay("")
    val toDate = behaviorRelay("")
    val historyDetail get() = historyLiveData
    val fromDatePicker = publishRelay<String>()
    val toDatePicker = publishRelay<String>()
    val stopRefresh = publishRelay<Unit>()

    init {
        historyItems.subscribe { list ->
            historyList.accept(ArrayList(list.map { HistoryItem(it, currency.value) }))
            stopRefresh.accept(Unit)
        }
    }

    /** The tab's type goes out as the "type" query, which fetchHistory reads from currency. */
    fun setReportType(type: String) = currency.accept(type)
    /**
     * initAdapter fires before the fetch, so the screen can prepare its adapter ahead of the first
     * rows.
     */
    fun loadHistory() { initAdapter.accept(Unit); getRecords() }
    fun refreshHistory() = getRecords()
    fun onResume() {}
    fun onPause() {}
    /**
     * Does nothing when hasMorePages is false or unset, which is the case after the last page.
     */
    fun loadMore() { if (hasMorePages.value == true) fetchHistory() }
    /**
     * Position handling is delegated to HistoryConsumer with id 1.
     */
    fun getRecord(position: Int) = HistoryConsumer(this, 1).accept(position)
    fun showFromDatePicker() = fromDatePicker.accept(fromDate.value.orEmpty())
    fun showToDatePicker() = toDatePicker.accept(toDate.value.orEmpty())
    fun setFromDateFilter(date: String) { fromDate.accept(date); updateDateRange() }
    fun setToDateFilter(date: String) { toDate.accept(date); updateDateRange() }
    private fun updateDateRange() {
        val from = fromDate.value.orEmpty()
        val to = toDate.value.orEmpty()
        // The range stays empty unless both ends are set. For example, from X and to Y give "X -
        // Y", while only from X gives "".
        dateRange.accept(if (from.isEmpty() || to.isEmpty()) "" else "$from - $to")
    }
    fun resetFilter() {
        fromDate.accept(""); toDate.accept(""); updateDateRange()
        fromDateText.accept(""); toDateText.accept(""); getRecords()
    }
    /**
     * Order matters here. The flag must be set before fetchHistory reads it, and the rows are
     * cleared so the first page replaces the old list instead of extending it.
     */
    fun getRecords() { resetPage.accept(true); clearList.accept(Unit); fetchHistory() }

    fun fetchHistory() {
        val lang = sessionManager.currency?.selectedLanguage
        val cur = sessionManager.currency?.currency

        // Only a restart resets the page to 1 and hasMorePages to false before the request.
        if (isFirstLoad.value == true) {
            loadState.accept(LoadingState.LOADING)
            currentPage.accept(1)
            hasMorePages.accept(false)
        }

        val pSize = pageSize.value
        val pNumber = currentPage.value
        val currencyValue = currency.value
        val dRange = dateRange.value
        val sText = searchText.value

        requestApi(
            RetrofitClient.retrofitProvider(DepositApi::class.java)
                .getHistoryMaster(lang, cur, pSize, pNumber, currencyValue, dRange, sText),
            {
                if (handleResponse(it)) {
                    // When updateEmptyState returns false, the page counter and the lists are left
                    // untouched.
                    if (updateEmptyState(it.data?.history?.data)) {
                        // After page n succeeds, currentPage becomes n+1, and more pages remain
                        // while lastPage >= n+1. For example, lastPage 3 after page 3 gives 3 >=
                        // 4, which is false; a missing lastPage counts as 0 and stops paging.
                        val lastPage = it.data?.history?.lastPage ?: 0
                        val nextPage = currentPage.value?.plus(1)
                        if (nextPage != null) {
                            currentPage.accept(nextPage)
                        }
                        hasMorePages.accept(lastPage >= (currentPage.value ?: 0))

                        // The page data goes to mergeList together with the filter, page and
                        // full-list relays.
                        it.data?.history?.data?.let { data ->
                            mergeList(data, historyFilterItems, historyPageItems, historyItems)
                        }
                    }
                }
            },
            { handleError(it) }
        )
    }

}
