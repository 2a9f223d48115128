/*
 * Lists referral users and connects the list screen to ReferralUserListViewModel. onCreateView
 * inflates the layout. onViewCreated attaches the adapter from the adapter subject with a scroll
 * listener and passes the dispose bag from DepositFormItem to the view model. It then subscribes
 * the view model to the base fragment's retry, back, reload, refresh and close subjects and
 * observes the paging flag and both user lists. A single retry emission at the end starts the view
 * model once these are wired.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.LambdaDispatcher
import app.account.MultiActionHandler
import app.account.ReferralUserListViewModel
import app.binding.FragmentReferralListBinding
import app.dialog.UiEventConsumer
import app.dispatch2.ActionConsumer
import app.dispatch2.ActionDispatcher
import app.dispatch2.CallbackDispatcher
import app.list.ListScrollListener
import app.profile.adapter.ReferralUserListAdapter
import app.ui.BaseFragment
import app.ui.BaseListAdapter
import app.util.createBehaviorSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferralListFragment : BaseFragment() {
    lateinit var binding: FragmentReferralListBinding

    private val viewModel: ReferralUserListViewModel by viewModel()
    /**
     * Seeded at construction, so adapter.value is non-null when onViewCreated reads it.
     */
    val adapter: BehaviorSubject<ReferralUserListAdapter> = createBehaviorSubject(ReferralUserListAdapter())

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentReferralListBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter.value
        // The cast fails at runtime unless ReferralUserListAdapter is a BaseListAdapter;
        // closeSubject is shared with the ActionHandler(7, viewModel) subscription below, so the
        // listener's emissions reach the view model through it.
        binding.recyclerView.addOnScrollListener(ListScrollListener(adapter.value as BaseListAdapter<*>, closeSubject))
        // Input
        bindViewModel(viewModel)
        // DepositFormItem is asked only for its dispose bag here; every stream subscribed in this
        // block comes from the base fragment.
        with(DepositFormItem(this)) {
            val input = this
            val disposeBag = input.getDisposeBag()
            viewModel.disposeBag.onNext(disposeBag)

            viewModel.subscribeAndConsume(retrySubject, UiEventConsumer(23, viewModel))
            viewModel.subscribeAndConsume(backSubject, ActionDispatcher(26, viewModel))
            viewModel.subscribeAndConsume(reloadSubject, MultiActionHandler(3, viewModel))
            viewModel.subscribeAndConsume(refreshSubject, LambdaDispatcher(0, viewModel))
            // ActionHandler here is app.referral.ActionHandler from this package, since this file
            // imports no other class of that name.
            viewModel.subscribeAndConsume(closeSubject, ActionHandler(7, viewModel))
        }

        // Output
        observe(
            viewModel.hasMorePage,
            ActionDispatcher(
                23,
                this
            )
        )
        observe(
            viewModel.pendingReferralUsers,
            ActionConsumer(28, this)
        )
        observe(
            viewModel.filteredReferralUsers,
            CallbackDispatcher(
                27,
                this
            )
        )

        // Sent after all subscriptions so the UiEventConsumer(23, viewModel) path on retrySubject
        // receives it.
        retrySubject.onNext(Unit)
    }
}
