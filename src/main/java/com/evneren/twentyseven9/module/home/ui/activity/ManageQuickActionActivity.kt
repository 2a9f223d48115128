package com.evneren.twentyseven9.module.home.ui.activity

import adapters.BalanceUpdate
import android.os.Bundle
import app.binding.RecyclerButtonBinding
import callback.InputConsumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import quickaction.ManageQuickActionHolder
import app.comparison.ActionDispatcher
import app.ui.BaseActivity
import app.comparison.CallbackDispatcher
import app.util.createSubject
import app.dispatch2.QuickActionsViewModel
import viewmodel.ViewModelAction
import viewmodel.ViewModelHandler
import viewmodel.ViewModelListener

class ManageQuickActionActivity : BaseActivity() {

    val viewModel: QuickActionsViewModel by viewModel()

    lateinit var binding: RecyclerButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated first, because binding.apply and ManageQuickActionHolder
        // below read this lateinit property.
        binding = RecyclerButtonBinding.inflate(layoutInflater)

        bindLayout(binding)

        // Both subjects are seeded before the recycler views receive adapters below. This screen
        // passes true, while QuickActionActivity passes false.
        manageAdapter.e(BalanceUpdate(true))
        quickActionAdapter.e(BalanceUpdate(true))

        binding.apply {
            manageRecyclerView.adapter = manageAdapter.k()
            quickActionRecyclerView.adapter = quickActionAdapter.k()
        }

        bindViewModel(viewModel)

        viewModel.apply {
            val input = ManageQuickActionHolder(this@ManageQuickActionActivity, binding)
            disposeBagSubject.e(input.disposeBag())
            bindObservable(manageAdapter, ViewModelListener(0, this))
            bindObservable(quickActionAdapter, ViewModelAction(1, this))
            // Bound after both adapter subjects, so all inputs are wired before loadSignal fires.
            bindObservable(loadSignal, ViewModelHandler(0, this))
            bindObservable(input.events(), InputConsumer(3, this))
        }

        observe(viewModel.quickBroadballList, ActionDispatcher(24, binding))
        observe(viewModel.manageInitialList, CallbackDispatcher(26, this))
        observe(viewModel.isQuickActionChanged, com.appsflyer.internal.c_2(26, this))

        // Fired only once every binding and observer above is registered.
        loadSignal.e(Unit)
    }

    override fun getToolbarTitle(): String = ""

    override fun shouldShowBackButton(): Boolean = true


    /**
     * Initialized at construction, so these are set before onCreate seeds them.
     */
    val manageAdapter: pi.a_2<BalanceUpdate> = createSubject()
    val quickActionAdapter: pi.a_2<BalanceUpdate> = createSubject()

    companion object {
        val DEFAULT_INDEX = 0
    }
}
