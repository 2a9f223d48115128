/*
 * Builds the wallet transfer form and connects it to TransferViewModel3. onCreate first reads an
 * optional PromoArr from the intent into promoSubject. It then inflates the form and creates a
 * TransferViewProvider, subscribing each of its click streams to a consumer built with this view
 * model and an integer argument. It also observes the view model's outputs to update the amount
 * field, the submit button and the balances. All subscriptions are in place before loadSignal
 * fires at the end, so that first emission has a listener, and transferAll lets other code push
 * into submitSignal through the same wiring.
 */
package com.evneren.twentyseven9.module.wallet.ui.activity

import app.util.accept
import app.account.LambdaDispatcher
import app.account.MultiActionHandler
import android.os.Build
import android.os.Bundle
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.PromoArr
import app.binding.FormBinding
import app.dialog.UiEventConsumer
import app.deposit.form.CompositeCallback
import app.deposit.form.TransferBalanceConsumer
import app.deposit.form.TransferViewProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.TransferBindingListener
import app.payment.TransferSourceConsumer
import app.payment.TransferViewModel3
import app.payment.TransferWalletConsumer
import app.payment.TransferWalletConsumer2
import app.payment.WalletListConsumer
import app.referral.ActionHandler as ReferralActionHandler
import app.ui.BaseActivity
import app.util.RxExtensions

class TransferActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_FLAG3 = 0
    }

    private lateinit var binding: FormBinding
    private val viewModel by viewModel<TransferViewModel3>()
    /**
     * Holds the PromoArr from the intent extras, if one was sent.
     */
    private val promoSubject = RxExtensions.createSubject<PromoArr>()
    /**
     * Emitted by transferAll and consumed by the TransferWalletConsumer subscribed in onCreate.
     */
    private val submitSignal = RxExtensions.createPublishSubject<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.apply {
            // From Android 13 (TIRAMISU) the typed getSerializableExtra is used; older versions
            // use the untyped call with a safe cast. Either way, a missing extra or one of another
            // type pushes nothing into promoSubject.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("OBJECT", PromoArr::class.java)?.let {
                    promoSubject.accept(it)
                }
            } else {
                val obj = getSerializableExtra("OBJECT") as? PromoArr

                if (obj != null) {
                    promoSubject.accept(obj)
                }
            }
        }

        val binding = FormBinding.inflate(this.layoutInflater)
        this.binding = binding
        bindLayout(binding)
        bindViewModel(viewModel)

        with(viewModel) {

            val t = TransferViewProvider(this@TransferActivity, binding)

            // The provider's subscriptions join the disposal bag in scope, so they are disposed
            // together with it.
            disposeBag.addAll(t.disposeBag)

            subscribeAndConsume(loadSignal, TransferBindingListener(this, DEFAULT_FLAG3))

            subscribeAndConsume(t.walletBalanceTextClicks, WalletListConsumer(this, DEFAULT_FLAG3))
            subscribeAndConsume(t.transferNowButtonClicks, TransferWalletConsumer2(this, DEFAULT_FLAG3))
            subscribeAndConsume(t.submitClicks, TransferBindingListener(this, 1))
            subscribeAndConsume(t.moreInfoTextClicks, TransferWalletConsumer(this, 1))
            subscribeAndConsume(t.bankClicks, TransferSourceConsumer(this, 1))
            subscribeAndConsume(t.backClicks, WalletListConsumer(this, 1))
            subscribeAndConsume(t.transferNowClicks, TransferWalletConsumer2(this, 1))
            subscribeAndConsume(t.transferBalanceClicks, TransferBindingListener(this, 2))
            subscribeAndConsume(t.historyClicks, TransferWalletConsumer(this, 2))

            subscribeAndConsume(submitSignal, TransferWalletConsumer(this, DEFAULT_FLAG3))

            subscribeAndConsume(eventSubscribeManager.events, TransferSourceConsumer(this, DEFAULT_FLAG3))
        }

        viewModel.apply {
            observe(mainBalance, CompositeCallback(2, binding))

            observe(secondaryBalance, TransferBalanceConsumer(binding, DEFAULT_FLAG3))

            // The picked promotion's title goes into the promotion field.
            observe(selectedTransfer, app.ui.callbacks.ScreenUpdateCallback(binding, 6, this@TransferActivity))
            // No promotion locks the amount: the transfer sends the typed amount with it.
            observe(selectedTransfer.map { 0 }) { panelIndex ->
                when (panelIndex) {
                    0 -> {
                        binding.apply {
                            amountEditText.isEnabled = true
                        }
                    }

                    1 -> {
                        binding.apply {
                            amountEditText.setText("")
                            amountEditText.isEnabled = false
                        }
                        viewModel.inputTransfer.accept(null)
                    }
                }
            }

            observe(amountError) { value ->
                binding.apply {
                    // An empty message becomes null, which clears the field's error: "" removes
                    // the error indicator, while any other text shows it.
                    amountEditText.error = value.ifEmpty { null }
                }
            }

            observe(fieldError) { value ->
                binding.apply {
                    amountEditText.error = value.content
                }
            }

            // The submit button is disabled while loading is true, so a request in flight cannot
            // be sent again from the button.
            observe(loading) { flag ->
                binding.submitButton.isEnabled = !flag
            }

            // balanceMasked drives two callbacks: the balance consumer here and the UiCallback
            // below.
            observe(balanceMasked, TransferBalanceConsumer(binding, 1))
            // The promotion field opens only while a promotion fits the chosen wallet.
            observe(balanceMasked, app.ui2.UiCallback(binding, 12, this@TransferActivity))

            observe(transferEvent, MultiActionHandler(7, this@TransferActivity))

            observe(indexEvent, LambdaDispatcher(6, this@TransferActivity))

            observe(activityResult, UiEventConsumer(28, this@TransferActivity))

            observe(formEvent, ReferralActionHandler(11, this@TransferActivity))
        }

        // Starts the screen's loading; TransferBindingListener(this, 0) was subscribed to this
        // signal above.
        loadSignal.accept(Unit)
    }

    /** Confirmed "transfer now": all game wallets back to main. */
    fun transferAll() = submitSignal.onNext(Unit)

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.transfer_page_title)
    }
}
