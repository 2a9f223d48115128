/*
 * Exposes HistoryFragment's filter controls as Rx streams: text changes of the two date views,
 * clicks on the date cards and on the reset and search buttons, plus the adapter's filterFlow and
 * the fragment's dispose bag. Every property is a getter, so each read builds a new stream.
 */
package addbank

import app.util.RxExtensions
import app.binding.FragmentHistoryBinding
import com.evneren.twentyseven9.util.DisposeBag
import com.jakewharton.rxbinding4.widget.textChanges

class HistoryFilterHelper(
    private val fragment: HistoryFragment,
    private val binding: FragmentHistoryBinding
) {
    /**
     * The non-null assertion throws if filterRelay is empty; HistoryFragment seeds it with a
     * HistoryAdapter.
     */
    val filterFlow
        get() = fragment.filterRelay.value!!.filterFlow

    fun getDisposeBag(): DisposeBag = fragment.disposeBag

    /**
     * RxBinding's textChanges emits the current text as soon as it is subscribed, and again on
     * every edit.
     */
    val fromDateText get() = binding.fromDateTextView.textChanges()
    val fromDateCard get() = RxExtensions.clicks(binding.fromDateCardView)
    val resetButton get() = RxExtensions.clicks(binding.resetButton)
    val searchButton get() = RxExtensions.clicks(binding.searchButton)
    val toDateText get() = binding.toDateTextView.textChanges()
    val toDateCard get() = RxExtensions.clicks(binding.toDateCardView)
}
