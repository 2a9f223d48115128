/*
 * Shows referral bonus records in a list and wires the screen to ReferralBonusViewModel in both
 * directions. onCreateView inflates the layout into binding. onViewCreated then attaches the
 * adapter held in the adapter subject and hands the helper's dispose bag to the view model. It
 * subscribes the view model to the base fragment's subjects and to the helper's click and text
 * streams, then registers handlers on the view model's date, error, paging and record outputs. A
 * single retry emission at the end starts the flow once every subscription exists.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.DateValidationObserver
import app.account.FieldClearObserver
import app.account.ReferralBonusObserver
import app.account.ReferralBonusViewModel
import app.account.ToDateObserver
import app.account.TransferEventObserver
import app.auth.ui.ActionHandler
import app.binding.SpinnerFormBinding
import app.dialog.UiEventConsumer
import app.dispatch2.ActionConsumer
import app.list.ListScrollListener
import app.profile.adapter.ReferralBonusRecordsAdapter
import app.ui.BaseFragment
import app.ui.BaseListAdapter
import app.ui2.UiCallback
import app.util.createBehaviorSubject
import app.util.createSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ReferralBonusFragment : BaseFragment() {
    lateinit var binding: SpinnerFormBinding

    private val viewModel: ReferralBonusViewModel by viewModel()
    /**
     * The subject is seeded with one adapter instance at construction, so adapter.value is
     * non-null when onViewCreated reads it.
     */
    val adapter: BehaviorSubject<ReferralBonusRecordsAdapter> = createBehaviorSubject(ReferralBonusRecordsAdapter())

    /**
     * Handed to the view model below through ToDateObserver(viewModel, 1), so any string emitted
     * on it takes that path.
     */
    val inputSubject: BehaviorSubject<String> = createSubject()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and attachToParent false, leaving the fragment framework to
        // attach the returned root; binding is lateinit, so onViewCreated depends on this having
        // run first.
        binding =
            SpinnerFormBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter.value
        // The cast fails at runtime unless the adapter extends BaseListAdapter. closeSubject is
        // the same subject subscribed below with TransferEventObserver(viewModel, 1), so anything
        // the listener emits on it reaches the view model there.
        binding.recyclerView.addOnScrollListener(ListScrollListener(adapter.value as BaseListAdapter<*>, closeSubject))
        // Input
        bindViewModel(viewModel)
        // bindViewModel has already run on the line above; RewardBindingHelper wraps this fragment
        // and binding and supplies the dispose bag and the UI streams used in this block.
        with(RewardBindingHelper(this, binding)) {
            val input = this
            val disposeBag = input.getDisposeBag()
            // The helper's dispose bag reaches the view model ahead of every subscribeAndConsume
            // call in this block.
            viewModel.disposeBag.onNext(disposeBag)

            // Each line pairs one source stream with an observer built from the view model and an
            // index; the same observer class recurs with different indexes (TransferEventObserver
            // takes 0, 1 and 2), so the index, not the class alone, tells these subscriptions
            // apart.
            viewModel.subscribeAndConsume(retrySubject, TransferEventObserver(viewModel, 0))
            viewModel.subscribeAndConsume(backSubject, DateValidationObserver(viewModel, 0))
            viewModel.subscribeAndConsume(reloadSubject, FieldClearObserver(viewModel, 0))
            viewModel.subscribeAndConsume(refreshSubject, ToDateObserver(viewModel, 0))
            viewModel.subscribeAndConsume(closeSubject, TransferEventObserver(viewModel, 1))
            // ReferralBonusObserver is used with index 1 for this stream and with index 0 for
            // search clicks further down.
            viewModel.subscribeAndConsume(input.getSubject(), ReferralBonusObserver(viewModel, 1))
            viewModel.subscribeAndConsume(input.getCloseClicks(), DateValidationObserver(viewModel, 1))
            viewModel.subscribeAndConsume(input.getResetClicks(), FieldClearObserver(viewModel, 1))
            viewModel.subscribeAndConsume(inputSubject, ToDateObserver(viewModel, 1))
            viewModel.subscribeAndConsume(input.getClearClicks(), TransferEventObserver(viewModel, 2))
            viewModel.subscribeAndConsume(input.getSearchClicks(), ReferralBonusObserver(viewModel, 0))
        }

        // Output
        observe(
            viewModel.fromDate,
            app.referral.ActionHandler(1, binding)
        )
        observe(
            viewModel.toDate,
            UiEventConsumer(17, binding)
        )
        observe(
            viewModel.fromDateError,
            UiCallback(binding, 10, this)
        )
        // The bare ActionHandler here resolves to the imported app.auth.ui.ActionHandler, unlike
        // the fully qualified app.referral.ActionHandler used for fromDate and
        // pendingReferralRecords.
        observe(
            viewModel.toDateError,
            ActionHandler(
                binding,
                5,
                this
            )
        )

        observe(
            viewModel.hasMoreItems,
            DialogEventConsumer(
                this,
                1
            )
        )
        observe(
            viewModel.pendingReferralRecords,
            app.referral.ActionHandler(
                2,
                this
            )
        )
        observe(
            viewModel.filteredReferralRecords,
            UiEventConsumer(18, this)
        )
        observe(
            viewModel.selectedDate,
            ActionConsumer(27, this)
        )
        observe(
            viewModel.selectedRecord,
            DialogEventConsumer(
                this,
                0
            )
        )

        // Emitted last so the retrySubject subscription with TransferEventObserver(viewModel, 0)
        // and all output observers already exist when it arrives.
        retrySubject.onNext(Unit)
    }
}
