/*
 * Shows the transfer history through TransferHistoryViewModel, with a date filter that is visible
 * only when the page type is "report". The type arrives as the "STRING" argument and is stored in
 * reportTypeRelay. onViewCreated turns user events (retry, refresh, resume, pause, load more, the
 * date cards and text, reset, search, the adapter's filter flow) into view-model calls. It also
 * routes view-model outputs into the HistoryAdapter held in filterRelay and into the date views.
 * ResultConsumer either fills the list or opens a detail dialog. The first load starts from
 * setMenuVisibility.
 */
package addbank

import app.util.accept
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.HistoryAdapter
import app.ui.BaseFragment
import app.util.RxExtensions
import app.util.UiExtensions
import app.payment.TransferHistoryViewModel
import app.binding.FragmentHistoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseFragment() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private lateinit var binding: FragmentHistoryBinding

    private val viewModel: TransferHistoryViewModel by viewModel()

    /**
     * The empty default keeps the date card hidden unless an argument sets the type.
     */
    val reportTypeRelay = RxExtensions.createBehaviorSubject("")

    val filterRelay = RxExtensions.createBehaviorSubject(HistoryAdapter(0))

    val adapterSubject get() = filterRelay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type is read in onCreate, so it is already set when onViewCreated checks it for the
        // date card's visibility.
        arguments?.getString("STRING")?.let {
            reportTypeRelay.accept(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Visibility is decided once, from the value at view creation; later emissions on
        // reportTypeRelay do not change it here.
        binding.dateCardView.visibility = UiExtensions.toVisibility(reportTypeRelay.value == "report")
        setupViewModel(viewModel)

        val historyFilterHelper = HistoryFilterHelper(this, binding)
        // The helper's dispose bag is the fragment's own, and it is handed over before the
        // subscriptions that follow.
        viewModel.disposeBagSubject.onNext(historyFilterHelper.getDisposeBag())
        viewModel.subscribeAndConsume(reportTypeRelay) { viewModel.setReportType(it) }
        viewModel.subscribeAndConsume(retrySubject) { viewModel.loadHistory() }
        viewModel.subscribeAndConsume(refreshSubject) { viewModel.refreshHistory() }
        viewModel.subscribeAndConsume(resumeSubject) { viewModel.onResume() }
        viewModel.subscribeAndConsume(pauseSubject) { viewModel.onPause() }
        viewModel.subscribeAndConsume(loadMoreSubject) { viewModel.loadMore() }
        viewModel.subscribeAndConsume(historyFilterHelper.filterFlow) { viewModel.getRecord(it) }
        viewModel.subscribeAndConsume(historyFilterHelper.fromDateCard) { viewModel.showFromDatePicker() }
        viewModel.subscribeAndConsume(historyFilterHelper.toDateCard) { viewModel.showToDatePicker() }
        // textChanges emits CharSequence, so the text is converted to String; the current text is
        // also sent once on subscribe.
        viewModel.subscribeAndConsume(historyFilterHelper.fromDateText) { viewModel.setFromDateFilter(it.toString()) }
        viewModel.subscribeAndConsume(historyFilterHelper.toDateText) { viewModel.setToDateFilter(it.toString()) }
        viewModel.subscribeAndConsume(historyFilterHelper.resetButton) { viewModel.resetFilter() }
        viewModel.subscribeAndConsume(historyFilterHelper.searchButton) { viewModel.getRecords() }

        // The recycler view has no adapter until initAdapter emits, and the adapter it gets is the
        // one held in filterRelay.
        observe(viewModel.initAdapter) { binding.recyclerView.adapter = filterRelay.value }
        // Kind 0 makes ResultConsumer replace the adapter's items with the emitted list.
        observe(viewModel.historyList, ResultConsumer(this, 0))
        // Clearing is done by handing the adapter an empty list, not by replacing the adapter.
        observe(viewModel.clearList) { filterRelay.value?.setItems(ArrayList()) }
        observe(viewModel.toastMessage) { showToast(it) }
        observe(viewModel.toDateText) { binding.toDateTextView.text = it }

        observe(viewModel.fromDateText) { binding.fromDateTextView.text = it }
        // Any kind other than 0 makes ResultConsumer open a detail dialog for the emitted item.
        observe(viewModel.historyDetail, ResultConsumer(this, 1))
        observe(viewModel.fromDatePicker, app.ui2.UiCallback(this, 15, binding))
        observe(viewModel.toDatePicker) { showDatePicker(binding.toDateTextView, it) }
        // The safe call leaves the refresh state untouched when swipeRefresh is null.
        observe(viewModel.stopRefresh) { swipeRefresh?.isRefreshing = false }
        // The rows are formatted for this page's type; the list gets its adapter and load-more listener.
        observe(reportTypeRelay, app.ui.callbacks.ActionHandler(this, 8, binding))
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // Becoming hidden does nothing; only becoming visible can start a load.
        if (!visible) return
        // Loads the page the first time it becomes visible.
        booleanSubject.value.let {
            // Only an explicit false triggers a load; a null or true value skips it.
            if (it == false) {
                retrySubject.accept(Unit)
                // The flag is set to true after the retry, so later visibility changes do not
                // reload the page.
                booleanSubject.accept(true)
            }
        }
    }
}
