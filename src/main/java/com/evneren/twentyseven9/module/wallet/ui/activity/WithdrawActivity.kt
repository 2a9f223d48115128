/*
 * Builds the withdrawal screen by inflating the form, filtering the amount field and wiring
 * WithdrawViewEvents streams into a WithdrawViewModel. Form events, plus one stream the ViewModel
 * produces itself, are each handed back to the ViewModel through a consumer. Balance display,
 * selected bank, errors and bank list events are observed with callbacks tied to the binding or
 * this activity. A single load signal starts the screen once everything is attached.
 */
package com.evneren.twentyseven9.module.wallet.ui.activity

import android.os.Bundle
import android.text.InputFilter
import app.account.LambdaDispatcher
import app.bank.BindingActionHandler
import app.binding.SpinnerIconBinding as ActivityWithdrawBinding
import app.binding.WithdrawFormBinding
import app.deposit.form.DispatchHandler
import app.deposit.form.WithdrawViewEvents
import app.dialog.UiEventConsumer
import app.util.MaxLengthFilter
import app.payment.AmountValidationConsumer
import app.payment.BankRefreshConsumer
import app.payment.BankValidationConsumer
import app.payment.TransferAllConsumer
import app.payment.WithdrawConsumer
import app.payment.WithdrawViewModel
import app.referral.ActionHandler
import app.ui.BaseActivity
import app.ui.callbacks.ScreenUpdateCallback
import app.ui.callbacks.ActionHandler as ViewActionHandler
import app.ui2.UiCallback
import com.evneren.twentyseven9.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class WithdrawActivity : BaseActivity() {

    override fun shouldShowBackButton(): Boolean = true

    /**
     * Returns this same activity instance.
     */
    fun context() = this

    /**
     * SpinnerIconBinding is imported under the alias ActivityWithdrawBinding, so both names refer
     * to one type.
     */
    private lateinit var binding: ActivityWithdrawBinding
    private val viewModel: WithdrawViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setupView(binding)

        with(binding)
        {
            // Assigning the array replaces any filters the inner EditText already had, leaving
            // only this MaxLengthFilter; the EditText sits inside amountEditText's own binding.
            amountEditText.binding.editText.filters = arrayOf<InputFilter>(MaxLengthFilter(2))
        }

        bindViewModel(viewModel)

        WithdrawViewEvents(this, binding).run {
            // The event helper's disposeBag is passed to the ViewModel before any stream is
            // subscribed.
            viewModel.disposeBag.onNext(disposeBag)
            // Consumer types recur with different numbers, for example TransferAllConsumer with 0,
            // 1 and 2 for the load, restore and amount streams, so keep each stream-to-consumer
            // pairing together.
            viewModel.subscribeAndConsume(loadSignal, TransferAllConsumer(viewModel, 0))
            viewModel.subscribeAndConsume(retrySignal, BankRefreshConsumer(viewModel, 0))
            viewModel.subscribeAndConsume(reloadSignal, BankValidationConsumer(viewModel, 0))
            viewModel.subscribeAndConsume(refreshSignal, AmountValidationConsumer(viewModel, 0))
            viewModel.subscribeAndConsume(submitClicks, WithdrawConsumer(viewModel, 1))
            viewModel.subscribeAndConsume(addUserBankClicks, AmountValidationConsumer(viewModel, 1))
            viewModel.subscribeAndConsume(throttledClicks, BankRefreshConsumer(viewModel, 1))
            viewModel.subscribeAndConsume(balanceVisibilityClicks, BankValidationConsumer(viewModel, 1))
            viewModel.subscribeAndConsume(restoreClicks, TransferAllConsumer(viewModel, 2))
            viewModel.subscribeAndConsume(amountChanges, TransferAllConsumer(viewModel, 1))
            // This stream comes from the ViewModel's eventSubscribeManager rather than the view,
            // so a ViewModel-side event feeds back into the same ViewModel.
            viewModel.subscribeAndConsume(
                viewModel.eventSubscribeManager.backToImport,
                WithdrawConsumer(viewModel, 0)
            )
        }

        viewModel.apply {
            observe(balanceDisplay, LambdaDispatcher(9, binding))
            observe(balanceVisible, ViewActionHandler(binding, 6, this@WithdrawActivity))
            // A WithdrawFormBinding is built from the existing root view and secondSpinner instead
            // of being inflated, so selected-bank updates act on views of this layout.
            observe(selectedBank, UiEventConsumer(29, WithdrawFormBinding(binding.root, binding.secondSpinner)))
            observe(hasBankAccounts, UiCallback(binding, 14, this@WithdrawActivity))
            observe(bankError, BindingActionHandler(binding, 6, this@WithdrawActivity))
            observe(amountError, ScreenUpdateCallback(binding, 7, this@WithdrawActivity))
            observe(bankListEvent, ActionHandler(14, this@WithdrawActivity))
            observe(bankListLoaded, DispatchHandler(0, this@WithdrawActivity))
        }

        // Sent last, once every subscription and observer is attached, so the initial load and its
        // results are not missed.
        loadSignal.onNext(Unit)
    }

    /**
     * mark as withdrawal page title
     */
    override fun getToolbarTitle(): String {
        // Looked up from string resources on each call rather than cached.
        return getString(R.string.withdrawal_page_title)
    }
}
