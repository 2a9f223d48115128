/*
 * Builds the blog screen, which shows categories in a wrapping flexbox list backed by a
 * BlogCategoryAdapter. The create, refresh and retry signals and the category clicks from a
 * BlogActionHandler go into a BlogViewModel. Its categories, selected category id and selected tab
 * index are observed back into this activity. The create signal is emitted last, once every
 * subscription is set up.
 */
package com.evneren.twentyseven9.module.main.ui.activity

import android.os.Bundle
import app.adapter.BlogCategoryAdapter
import app.callback.ActionConsumer as CallbackConsumer
import com.evneren.twentyseven9.R
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding.EmptyLayoutBinding
import app.dispatch2.ActionDispatcher as ActionConsumer
import app.dispatch2.CallbackDispatcher as EventConsumer
import app.dispatch2.ActionConsumer as InputConsumer
import app.dialog.UiEventConsumer as InputHandler
import app.main.nav.BlogActionHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.util.RxExtensions
import app.home2.BlogViewModel

class BlogActivity : BaseActivity() {

    private lateinit var binding: EmptyLayoutBinding
    private val viewModel: BlogViewModel by viewModel()
    /**
     * The adapter is held inside a wrapper, and the RecyclerView receives the wrapper's value, not
     * the wrapper itself.
     */
    val categoryAdapter = RxExtensions.createDefault(BlogCategoryAdapter())

    override fun shouldShowBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EmptyLayoutBinding.inflate(layoutInflater).apply {
            categoryRecyclerView.apply {
                // ROW with WRAP places category items left to right and starts a new line when the
                // row's width runs out, so long category lists grow downward.
                val flexBoxLayoutManager = FlexboxLayoutManager(activityContext()).apply {
                    flexDirection = com.google.android.flexbox.FlexDirection.ROW
                    flexWrap = com.google.android.flexbox.FlexWrap.WRAP
                }
                layoutManager = flexBoxLayoutManager
                adapter = categoryAdapter.value
            }
        }
        bindLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)
        val input = BlogActionHandler(this)
        // The handler's dispose bag goes to the view model before any input is subscribed.
        viewModel.disposeBagSubject.onNext(input.disposeBag())
        viewModel.subscribeInput(createSignal, InputConsumer(14, viewModel))
        viewModel.subscribeInput(refreshSignal, EventConsumer(13, viewModel))
        viewModel.subscribeInput(retrySignal, CallbackConsumer(17, viewModel))
        // Category clicks come from the action handler, not from the adapter, even though the
        // adapter fills the list.
        viewModel.subscribeInput(input.categoryClicks(), InputHandler(6, viewModel))

        observe(viewModel.categories, ActionConsumer(2, this))
        observe(viewModel.selectedCategoryId, InputConsumer(3, this))
        observe(viewModel.selectedTabIndex, EventConsumer(1, this))

        // This fires after the createSignal subscription and the three observers exist, so the
        // view model's reaction to it can reach them.
        createSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String =
        getString(R.string.blog_page_title)
}
