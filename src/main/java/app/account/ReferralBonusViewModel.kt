/*
 * Holds the state of the referral bonus list: paged records, a from/to date filter with
 * validation, and one-shot signals for the page. loadReferralBonus sends the current page and both
 * dates to the repository. On success it advances the page counter, works out whether more pages
 * remain and merges the new records into the record subjects. validateInputs registers two
 * combineLatest validators over the dates once per dispose bag, then reports whether both
 * validation models are valid. The getters after the fields return the same subject instances, so
 * emitting through either name reaches the same observers.
 */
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
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.util.emptySubject
import app.util.eventSubject
import app.util.subjectWithDefault
import com.evneren.twentyseven9.server.response.ReferralBonusRecordsData

class ReferralBonusViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: AccountRepository
) : BaseViewModel(application) {

    val referralBonusRecords =
        emptySubject<ArrayList<ReferralBonusRecordsData>>()
    val pendingReferralRecords = emptySubject<ArrayList<ReferralBonusRecordsData>>()
    val filteredReferralRecords =
        emptySubject<ArrayList<ReferralBonusRecordsData>>()
    /**
     * Both dates start empty, and the validators treat an empty date as unset.
     */
    val inputOne: BehaviorSubject<String> = subjectWithDefault("")
    val inputTwo: BehaviorSubject<String> = subjectWithDefault("")
    val validateModelOne = emptySubject<ValidateModel>()
    val validateModelTwo = emptySubject<ValidateModel>()

    /**
     * Starts true, but a first load sets it to false until a page arrives.
     */
    val showLoadMore = subjectWithDefault(true)

    val messageSignal = eventSubject<String>()
    val itemSelectedSignal = eventSubject<ReferralBonusRecordsData>()

    // The names the bonus page's observers use: records, from/to dates and their errors, more
    // pages, the date for the picker and the chosen record.
    val bonusRecords get() = referralBonusRecords
    val fromDate get() = inputOne
    val toDate get() = inputTwo
    val fromDateError get() = validateModelOne
    val toDateError get() = validateModelTwo
    val hasMoreItems get() = showLoadMore
    val selectedDate get() = messageSignal
    val selectedRecord get() = itemSelectedSignal

    /** True while the date picker edits the from date, false for the to date. */
    val isFromDateMode = subjectWithDefault(true)

    /**
     * The dispose bag the validators were last registered on. A different bag makes validateInputs
     * register them again.
     */
    private var inputsBag: DisposeBag? = null


    fun loadReferralBonus() {
        // Only a first load resets to page 0 and shows loading. Later calls keep the counter, so
        // the request fetches the next page.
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
                inputOne.value,
                inputTwo.value
            ),
            onSuccess = { it ->
                if (handleResponse(it)) {
                    val referralRecords = it.data?.referralRecords?.data
                    // The paging state and the lists change only when updateEmptyState returns
                    // true for this page's records.
                    if (updateEmptyState(referralRecords)) {
                        // lastPage is given the response's totalPage, not a page index.
                        it.data?.referralRecords?.totalPage?.let { totalPage ->
                            lastPage.onNext(totalPage.toInt())
                        }
                        // Example: currentPage 0 and totalPage 3 give currentPage 1 and
                        // hasMoreItems true, since 3 > 1. After the third page, currentPage is 3
                        // and hasMoreItems is false.
                        currentPage.value?.plus(1)?.let { nextPage ->
                            currentPage.onNext(nextPage)
                        }
                        hasMoreItems.onNext((lastPage.value?:0)>(currentPage.value?:0))
                        it.data?.referralRecords?.data?.let {
                            mergeList(it,pendingReferralRecords, filteredReferralRecords, referralBonusRecords)
                        }

                    }

                }

            }, onError = {
                handleError(it)
            })

    }

    fun validateInputs(): Boolean {
        // A field is valid unless it is empty while the other one is filled
        if (inputsBag !== disposeBag.value) {
            // This is an identity comparison, so the validators are added again only when the
            // dispose bag instance is replaced, not on every call.
            inputsBag = disposeBag.value
            // Example: an empty from date with a filled to date makes this false and flags the
            // from date. When both dates are empty, both stay valid.
            observe(Observable.combineLatest(inputOne, inputTwo, BiFunction<String, String, Boolean> { one, two ->
                one.isNotEmpty() || two.isEmpty()
            })) { isValid ->
                validateModelOne.onNext(
                    createValidateModel(isValid, null, R.string.validation_from_date_empty)
                )
            }

            observe(Observable.combineLatest(inputOne, inputTwo, BiFunction<String, String, Boolean> { one, two ->
                two.isNotEmpty() || one.isEmpty()
            })) { isValid ->
                validateModelTwo.onNext(
                    createValidateModel(isValid, null, R.string.validation_to_date_empty)
                )
            }
        }

        val inputList = arrayListOf(
            validateModelOne,
            validateModelTwo
        )
        // Reads the two validation subjects, which hold what the observers above last pushed.
        return inputList.allValid()
    }


}

// allValid on the list itself, as validateInputs calls it.
private fun List<BehaviorSubject<*>?>.allValid() = app.util.allValid(this)
