/*
 * Declares only Rx subjects for a history screen, with no methods. Inputs carry a result index, a
 * date range and a search choice. Outputs carry history lists, statements, enable and empty-state
 * flags and a bare event.
 */
package app.payment

import android.app.Application
import app.ui.BaseViewModel
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel
import app.util.RxExtensions
import java.util.ArrayList

class HistoryFragment (application: Application) : BaseViewModel(application) {
    // INPUT
    val historyResult = RxExtensions.createSubject<Int>()

    /**
     * Start and end of the search range are kept apart, each created with an initial value, unlike
     * the other subjects here.
     */
    val searchStartTimeDate = RxExtensions.createBehaviorSubject("")
    val searchEndTimeDate = RxExtensions.createBehaviorSubject("")

    val searchResult = RxExtensions.createSubject<SpinnerModel>()

    // OUTPUT
    val historyList = RxExtensions.createSubject<ArrayList<SpinnerModelListData>>()
    val statementHistory = RxExtensions.createPublishSubject<ArrayList<Statement>>()

    val setEnableSearchTimeDate = RxExtensions.createPublishSubject<Boolean?>()

    val noHistoryData = RxExtensions.createPublishSubject<Boolean?>()

    val historyEvent = RxExtensions.createPublishSubject<Unit>()
}
