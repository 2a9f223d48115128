/*
 * Lets the user manage quick actions in two lists, each backed by its own QuickActionsAdapter
 * created with true. onCreate builds both adapters, publishes them into BehaviorSubjects and
 * attaches them to the two recycler views. It then hands those subjects, loadSignal and the
 * holder's UI events to the view model. The view model's list and change outputs are observed back
 * into the binding and the activity, and loadSignal is emitted last to start loading.
 */
package com.evneren.twentyseven9.module.home.ui.activity

import android.os.Bundle
import app.binding.RecyclerButtonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import quickaction.ManageQuickActionHolder
import app.ui.BaseActivity
import app.util.createSubject
import app.dispatch2.QuickActionsViewModel

class ManageQuickActionActivity : BaseActivity() {

    val viewModel: QuickActionsViewModel by viewModel()

    lateinit var binding: RecyclerButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerButtonBinding.inflate(layoutInflater)

        bindLayout(binding)

        // The adapters are pushed before the recycler views read .value. That way each view gets
        // the same instance that reaches the view model through the subject.
        manageAdapter.onNext(app.dashboard.QuickActionsAdapter(true))
        quickActionAdapter.onNext(app.dashboard.QuickActionsAdapter(true))

        binding.apply {
            manageRecyclerView.adapter = manageAdapter.value
            quickActionRecyclerView.adapter = quickActionAdapter.value
        }

        bindViewModel(viewModel)

        viewModel.apply {
            val input = ManageQuickActionHolder(this@ManageQuickActionActivity, binding)
            disposeBagSubject.onNext(input.disposeBag())
            bindObservable(manageAdapter, app.dispatch2.ActionDispatcher(0, this))
            bindObservable(quickActionAdapter, app.dispatch2.ActionConsumer(1, this))
            bindObservable(loadSignal, app.dispatch2.CallbackDispatcher(0, this))
            bindObservable(input.events(), app.callback.ActionConsumer(3, this))
        }

        // manageInitialList and isQuickActionChanged below go to the same dispatcher type with the
        // same index, while the quick list goes to the binding.
        observe(viewModel.quickBroadballList, app.ui.ActionDispatcher(24, binding))
        observe(viewModel.manageInitialList, app.ui.CallbackDispatcher(26, this))
        observe(viewModel.isQuickActionChanged, app.ui.CallbackDispatcher(26, this))

        // Emitted only after every binding above exists, so the view model's subscription receives
        // this first load request.
        loadSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String = ""

    override fun shouldShowBackButton(): Boolean = true


    val manageAdapter: io.reactivex.rxjava3.subjects.BehaviorSubject<app.dashboard.QuickActionsAdapter> = createSubject()
    val quickActionAdapter: io.reactivex.rxjava3.subjects.BehaviorSubject<app.dashboard.QuickActionsAdapter> = createSubject()

    companion object {
        val DEFAULT_INDEX = 0
    }
}
