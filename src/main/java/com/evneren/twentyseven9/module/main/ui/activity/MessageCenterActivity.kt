/*
 * Builds the inbox screen. It inflates a layout that holds a message list and installs a message
 * adapter with an infinite-scroll listener. It then connects each view model output stream to an
 * observer that acts on this activity or its binding. The screen-load event is sent only after
 * every observer is attached.
 */
package com.evneren.twentyseven9.module.main.ui.activity

import app.adapter.MessageCenterAdapterHolder
import android.os.Bundle
import app.ui.BaseActivity
import app.ui.BaseCustomAdapter
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.MessageData
import app.dispatch2.ActionConsumer as ViewModelOutputObserver
import app.dispatch2.CallbackDispatcher as ViewModelStateConsumer
import app.binding.ImageRecyclerBinding2
import app.main.nav.MessageCenterAdapterListener
import app.main.nav.MessageCenterEvents
import app.main.nav.MessageCenterHandler
import app.main.nav.MessageDetailObserver
import app.main.nav.MessageItemObserver
import app.util.createPublishSubject
import app.util.createSubject
import app.main.nav.InfiniteScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home2.MessageCenterViewModel

/**
 * Inbox screen whose adapter is published through adapterSubject and read back from it, so the
 * list and the scroll listener share one instance.
 */
@Suppress("DEPRECATION")
class MessageCenterActivity : BaseActivity() {


    lateinit var binding: ImageRecyclerBinding2
    val viewModel: MessageCenterViewModel by viewModel()
    /**
     * Keeps its latest item, since onCreate reads value right after onNext to get the adapter
     * back.
     */
    val adapterSubject = createSubject<MessageCenterAdapterHolder>()

    val deleteClickSubject = createPublishSubject<Int>()
    val itemClickSubject = createPublishSubject<Int>()
    val refreshSubject = createPublishSubject<Int>()
    val messagesSubject = createSubject<ArrayList<MessageData>>()

    override fun getToolbarTitle() = getString(R.string.inbox_title)
    override fun shouldShowBackButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutBinding = ImageRecyclerBinding2.inflate(layoutInflater)

        // The same adapter goes to both the scroll listener and the RecyclerView. The listener
        // takes it cast to an adapter of nullable MessageData.
        MessageCenterAdapterHolder(MessageCenterAdapterListener(this)).let {
            adapterSubject.onNext(it)
            layoutBinding.messageRecyclerView.addOnScrollListener(
                InfiniteScrollListener(adapterSubject.value as BaseCustomAdapter<MessageData?>, loadMoreSubject)
            )
            layoutBinding.messageRecyclerView.adapter = adapterSubject.value
        }

        bindLayout(layoutBinding)
        // Assigned before bindViewModel and setupInput because the events object is passed
        // binding, and reading the lateinit field earlier would throw.
        binding = layoutBinding

        bindViewModel(viewModel)
        viewModel.setupInput(MessageCenterEvents(this, binding))

        // Several observer classes serve two streams each, told apart only by their integer
        // argument.
        viewModel.hasMessages.observe(ViewModelOutputObserver(4, binding))
        viewModel.memberMessages.observe(ViewModelStateConsumer(3, this))
        viewModel.updateMessages.observe(MessageCenterHandler(this, 1))
        viewModel.messageDetailSubject.observe(MessageDetailObserver(this, 1))
        viewModel.removePosition.observe(MessageItemObserver(this, 1))
        viewModel.totalMessageCount.observe(ViewModelOutputObserver(5, this))

        viewModel.emptyDataEvent.observe(MessageCenterHandler(this, 0))
        viewModel.deleteSuccessEvent.observe(MessageDetailObserver(this, 0))
        viewModel.removeMessageEvent.observe(MessageItemObserver(this, 0))

        // Emitted last, so everything the load triggers reaches observers that are already
        // registered.
        screenLoadEvent.onNext(Unit)
    }

}
