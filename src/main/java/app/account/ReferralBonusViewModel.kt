package app.account

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.ValidateModel
import app.util.allValid
import app.util.createValidateModel
import com.evneren.twentyseven9.R
import app.util.emptySubject
import app.util.eventSubject
import app.util.subjectWithDefault
import com.evneren.twentyseven9.server.response.ReferralBonusRecordsData

class ReferralBonusViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: AccountRepository
) : BaseViewModel(application) {

    val bonusRecords =
        emptySubject<ArrayList<ReferralBonusRecordsData>>()
    val pendingReferralRecords = emptySubject<ArrayList<ReferralBonusRecordsData>>()
    val filteredReferralRecords =
        emptySubject<ArrayList<ReferralBonusRecordsData>>()
    val fromDate = subjectWithDefault("")
    val toDate = subjectWithDefault("")
    val fromDateError = emptySubject<ValidateModel>()
    val toDateError = emptySubject<ValidateModel>()

    val hasMoreItems = subjectWithDefault(true)

    val selectedDate = eventSubject<String>()
    val selectedRecord = eventSubject<ReferralBonusRecordsData>()

    /** True while the date picker edits the from date, false for the to date. */
    val isFromDateMode = subjectWithDefault(true)


    fun loadReferralBonus() {
        // First load restarts paging at page 0 with no more items and shows the loading state.
        // Later calls continue from the current currentPage.
        if (isFirstLoad.value == true) {
            currentPage.onNext(0)
            hasMoreItems.onNext(false)
            loadState.onNext(LoadingState.LOADING)
        }

        requestApi(
            api = repository.getReferralBonus(
                sessionManager.getCurrency()?.selectedLanguage,
                sessionManager.getCurrency()?.currency,
                currentPage.value,
                fromDate.value,
                toDate.value
            ),
            onSuccess = { it ->
                if (handleResponse(it)) {
                    val referralRecords = it.data?.referralRecords?.data
                    // Paging and merging happen only when updateEmptyState accepts the records.
                    // Otherwise the counters stay as they were.
                    if (updateEmptyState(referralRecords)) {
                        // startPage is given the response's totalPage, not a page index.
                        it.data?.referralRecords?.totalPage?.let { totalPage ->
                            startPage.onNext(totalPage.toInt())
                        }
                        // If currentPage is null it stays null, so the next request repeats the
                        // same page value.
                        currentPage.value?.plus(1)?.let { nextPage ->
                            currentPage.onNext(nextPage)
                        }
                        // Null counts are taken as 0. For example, with totalPage 3, the first
                        // load leaves currentPage 1, so this is true. After the third load it is
                        // 3, so this is false.
                        hasMoreItems.onNext((startPage.value?:0)>(currentPage.value?:0))
                        it.data?.referralRecords?.data?.let {
                            mergeList(it,pendingReferralRecords, filteredReferralRecords, bonusRecords)
                        }

                    }

                }

            }, onError = {
                handleError(it)
            })

    }

    fun validateInputs(): Boolean {
        // A field is valid unless it is empty while the other one is filled
        fromDateError.onNext(
            createValidateModel(!fromDate.value.isNullOrEmpty() || toDate.value.isNullOrEmpty(), null, R.string.validation_from_date_empty)
        )
        toDateError.onNext(
            createValidateModel(!toDate.value.isNullOrEmpty() || fromDate.value.isNullOrEmpty(), null, R.string.validation_to_date_empty)
        )

        val inputList = arrayListOf(
            fromDateError,
            toDateError
        )
        return allValid(inputList)
    }


}
