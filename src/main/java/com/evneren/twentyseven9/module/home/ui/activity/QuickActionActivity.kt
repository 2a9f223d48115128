/*
 * Lists quick actions through a single QuickActionsAdapter created with false, and routes each
 * action event from the view model to a handler object. onCreate attaches the adapter, then binds
 * loadSignal, the holder's UI events and reloadSignal2 to the view model. It subscribes to twenty
 * action events and emits loadSignal last. reloadSignal2 is a PublishSubject, so it delivers only
 * emissions made after the view model has subscribed.
 */
package com.evneren.twentyseven9.module.home.ui.activity

import android.os.Bundle
import app.binding.EmptyRecyclerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import quickaction.QuickActionHandler
import quickaction.QuickActionHolder
import quickaction.QuickActionLauncher
import quickaction.QuickActionNavigator
import quickaction.QuickActionOpener
import quickaction.QuickActionStarter
import app.ui.BaseActivity
import app.util.createPublishSubject
import app.util.createSubject
import app.dispatch2.HomeViewModel2

class QuickActionActivity : BaseActivity() {

    val viewModel: HomeViewModel2 by viewModel()

    override fun shouldShowBackButton(): Boolean = true


    val adapterSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<app.dashboard.QuickActionsAdapter> = createSubject()
    val reloadSignal2: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = createPublishSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EmptyRecyclerBinding.inflate(layoutInflater)
        bindLayout(binding)

        // The adapter is pushed into the subject before .value is read, so the recycler view and
        // any subscriber to adapterSubject share one instance.
        adapterSubject.onNext(app.dashboard.QuickActionsAdapter(false))
        binding.recyclerView.adapter = adapterSubject.value

        bindViewModel(viewModel)

        viewModel.apply {
            val input = QuickActionHolder(this@QuickActionActivity)
            disposeBagSubject.onNext(input.disposeBag())
            // A lambda instead of a dispatcher object: each loadSignal emission calls
            // loadQuickActions on the view model directly.
            bindObservable(loadSignal) { loadQuickActions() }
            bindObservable(input.events(), app.dispatch2.ActionDispatcher(1, this))
            bindObservable(reloadSignal2, app.dispatch2.ActionConsumer(2, this))
        }

        // The twenty events map onto five handler types, QuickActionNavigator,
        // QuickActionLauncher, QuickActionOpener, QuickActionStarter and QuickActionHandler. Each
        // type is paired exactly once with every index from 0 to 3, giving 5 × 4 = 20 pairs. A new
        // event therefore needs its own observe line and pairing.
        observe(viewModel.firstActionEvent, QuickActionNavigator(this, 0))
        observe(viewModel.secondActionEvent, QuickActionLauncher(this, 0))
        observe(viewModel.thirdActionEvent, QuickActionLauncher(this, 2))
        observe(viewModel.fourthActionEvent, QuickActionOpener(this, 2))
        observe(viewModel.fifthActionEvent, QuickActionStarter(this, 2))
        observe(viewModel.sixthActionEvent, QuickActionHandler(this, 2))
        observe(viewModel.seventhActionEvent, QuickActionNavigator(this, 3))
        observe(viewModel.eighthActionEvent, QuickActionLauncher(this, 3))
        observe(viewModel.ninthActionEvent, QuickActionOpener(this, 3))
        observe(viewModel.tenthActionEvent, QuickActionStarter(this, 3))
        observe(viewModel.eleventhActionEvent, QuickActionHandler(this, 3))
        observe(viewModel.twelfthActionEvent, QuickActionOpener(this, 0))
        observe(viewModel.thirteenthActionEvent, QuickActionStarter(this, 0))
        observe(viewModel.fourteenthActionEvent, QuickActionHandler(this, 0))
        observe(viewModel.fifteenthActionEvent, QuickActionNavigator(this, 1))
        observe(viewModel.sixteenthActionEvent, QuickActionLauncher(this, 1))
        observe(viewModel.seventeenthActionEvent, QuickActionOpener(this, 1))
        observe(viewModel.eighteenthActionEvent, QuickActionStarter(this, 1))
        observe(viewModel.nineteenthActionEvent, QuickActionHandler(this, 1))
        observe(viewModel.twentiethActionEvent, QuickActionNavigator(this, 2))

        // This is the final step, so the loadQuickActions binding and all twenty observers are
        // already subscribed when the first load runs.
        loadSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String = ""

    companion object {
        val DEFAULT_INDEX = 0
    }


}
