/*
 * Builds the wallet screen by inflating the layout, placing a balance list adapter in a shared
 * subject, wiring view events into an AutoTransferViewModel and rendering its outputs. Streams
 * from WalletClickEvents are each handed to the ViewModel with a consumer. ViewModel outputs are
 * observed through callbacks tied to the binding or this activity. One load signal is emitted at
 * the end, after everything is attached.
 */
package com.evneren.twentyseven9.module.wallet.ui.activity

import android.os.Bundle
import app.account.LambdaDispatcher
import app.adapter2.GameBalanceAdapter
import app.binding.SwitchSettingsBinding
import app.deposit.form.CompositeCallback
import app.deposit.form.WalletActionConsumer
import app.deposit.form.WalletClickEvents
import app.deposit.form.WalletToggleConsumer
import app.payment.AutoTransferActionConsumer
import app.payment.AutoTransferLoadConsumer
import app.payment.AutoTransferViewModel
import app.payment.CallbackConsumer
import app.payment.TransferObserver
import app.payment.WalletObserver
import app.referral.ActionHandler
import app.ui.BaseActivity
import app.ui2.UiCallback
import app.util.createBehaviorSubject
import com.evneren.twentyseven9.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletActivity : BaseActivity() {

    override fun shouldShowBackButton(): Boolean = true

    private lateinit var binding: SwitchSettingsBinding
    private val viewModel: AutoTransferViewModel by viewModel()
    /**
     * The adapter is created once with the flag false and wrapped in a subject; the RecyclerView
     * takes the subject's value at creation, so later replacing that value does not rebind the
     * list within this class.
     */
    private val gameBalanceAdapter = createBehaviorSubject(GameBalanceAdapter(false))
    /**
     * Exposes the same subject instance, so outside readers see whatever value it currently holds.
     */
    val adapterSubject get() = gameBalanceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SwitchSettingsBinding.inflate(layoutInflater).apply {
            walletRecyclerView.adapter = gameBalanceAdapter.value
        }
        setupView(binding)

        bindViewModel(viewModel)

        WalletClickEvents(this, binding).run {
            // The event helper's disposeBag reaches the ViewModel before any of its streams is
            // subscribed.
            viewModel.disposeBag.onNext(disposeBag)

            // Each stream is paired with a consumer type and a number, which with the ViewModel is
            // all the consumer receives; the same type recurs with different numbers, such as
            // WalletObserver with 0, 1 and 2, so keep each pairing intact when editing.
            viewModel.subscribeAndConsume(loadSignal, WalletObserver(viewModel, 0))
            viewModel.subscribeAndConsume(retrySignal, CallbackConsumer(viewModel, 0))
            viewModel.subscribeAndConsume(reloadSignal, AutoTransferActionConsumer(viewModel, 0))
            viewModel.subscribeAndConsume(refreshSignal, AutoTransferLoadConsumer(viewModel, 0))

            viewModel.subscribeAndConsume(balanceVisibilityClicks(), WalletObserver(viewModel, 1))
            viewModel.subscribeAndConsume(autoTransferClicks(), TransferObserver(viewModel, 1))
            viewModel.subscribeAndConsume(depositClicks(), CallbackConsumer(viewModel, 1))
            viewModel.subscribeAndConsume(transferClicks(), AutoTransferActionConsumer(viewModel, 1))
            viewModel.subscribeAndConsume(withdrawClicks(), AutoTransferLoadConsumer(viewModel, 1))
            viewModel.subscribeAndConsume(historyClicks(), WalletObserver(viewModel, 2))
            viewModel.subscribeAndConsume(restoreClicks(), TransferObserver(viewModel, 0))
        }

        // Only the currency output is handled inline, and it writes the value into titleText
        // rather than a currency-specific view.
        viewModel.apply {
            observe(autoTransferEnabled, WalletToggleConsumer(binding, 0))
            observe(referenceText, LambdaDispatcher(8, binding))
            observe(currency) { binding.titleText.text = it }

            observe(otherWalletBalances, WalletActionConsumer(this@WalletActivity, 1))

            observe(confirmed, UiCallback(binding, 13, this@WalletActivity))
            observe(saveEnabled, WalletToggleConsumer(binding, 1))
            observe(reloadEvent, LambdaDispatcher(7, this@WalletActivity))
            observe(submitEvent, ActionHandler(12, this@WalletActivity))
            observe(clearEvent, WalletActionConsumer(this@WalletActivity, 0))
            observe(retryEvent, CompositeCallback(3, this@WalletActivity))
        }

        // Emitted only after every subscription and observer above is attached, so the first load
        // and its results reach them; firing it earlier could lose them if the stream does not
        // replay.
        loadSignal.onNext(Unit)
    }

    /**
     * mark as wallet page title
     */
    override fun getToolbarTitle(): String {
        // Looked up from string resources on each call rather than cached.
        return getString(R.string.wallet_page_title)
    }

}
