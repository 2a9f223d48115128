/*
 * Shows event campaigns in a RecyclerView and connects them to EventViewModel through Rx subjects.
 * onViewCreated installs the one EventCampaignAdapter held by eventSubject and hands the
 * fragment's dispose bag to the view model. It routes the retry, back, reload and refresh subjects
 * and the adapter's event clicks to view-model consumers. It then observes the outputs for the
 * event list, login prompts and navigation. retrySubject fires last, once every subscription
 * exists.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.EventCampaignAdapter
import app.binding.FragmentEventBinding
import app.home2.EventViewModel
import app.ui.BaseFragment
import app.util.RxExtensions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth.ui.LoginFragment
import app.util.showFragment
import io.reactivex.rxjava3.functions.Consumer

class EventFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: EventViewModel by viewModel()

    private lateinit var binding: FragmentEventBinding

    /**
     * Seeded with one adapter, so value is non-null when the RecyclerView and EventInputs read it.
     */
    val eventSubject: BehaviorSubject<EventCampaignAdapter> = RxExtensions.createBehaviorSubject(EventCampaignAdapter())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEventBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = eventSubject.value

        bindViewModel(viewModel)
        viewModel.run {
            val input = EventInputs(this@EventFragment)
            disposeBagSubject.onNext(input.disposeBag)
            subscribeAndConsume(retrySubject, inAction())
            subscribeAndConsume(backSubject, inCallback())
            subscribeAndConsume(reloadSubject, inActionCallback())
            subscribeAndConsume(refreshSubject, inActionConsumer())
            subscribeAndConsume(input.eventRelay, eventClickConsumer())
        }


        viewModel.outputs.run {
            observe(events, eventsHandler())
        }

        viewModel.outputs.run {
            observe(refreshEvents, EventActions())
            observe(navigation, NavigationDispatcher())
        }

        // Fires only after the consumers and observers above are attached, so the initial request
        // is handled.
        retrySubject.onNext(Unit)
    }

    fun eventsHandler() = app.callback.ActionConsumer(9, this)
    /** A logged-out tap on an event asks for login. */
    fun EventActions() = Consumer<Unit> { LoginFragment().showFragment(childFragmentManager) }
    fun NavigationDispatcher() = app.dispatch2.ActionDispatcher(7, this)
}
