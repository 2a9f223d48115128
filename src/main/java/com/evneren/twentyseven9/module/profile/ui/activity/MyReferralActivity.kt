package com.evneren.twentyseven9.module.profile.ui.activity

import app.account.MultiActionHandler
import app.account.ReferralLinkViewModel
import android.os.Bundle
import app.ui.BaseActivity
import app.callback.ActionConsumer
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.util.DisposeBag
import app.binding.CardItemBinding3
import app.dialog.UiEventConsumer
import app.dispatch2.ActionDispatcher
import app.dispatch2.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ui.MyReferralBindings

/**
 * Referral screen: sends load, card and share inputs to the view model and shows its link, code
 * and share message.
 */
class MyReferralActivity : BaseActivity() {

    lateinit var binding: CardItemBinding3

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Initialize the ViewModel using Koin dependency injection
    private val referralViewModel: ReferralLinkViewModel by viewModel()

    // Function to determine if a back button should be shown in the toolbar
    override fun shouldShowBackButton(): Boolean = true

    // Function called when the activity is first created
    override fun onCreate(savedInstanceState: Bundle?) {
        // Call the parent class's onCreate method
        super.onCreate(savedInstanceState)

        // Assigned before the observers below, one of which receives this binding.
        binding = CardItemBinding3.inflate(layoutInflater)
        bindLayout(binding)

        bindViewModel(referralViewModel)
        val handler = MyReferralBindings(this@MyReferralActivity, binding)
        val bag: DisposeBag = handler.disposeBag
        // The bag from the bindings is handed over before any subscription below is made.
        referralViewModel.disposeBag.onNext(bag)
        referralViewModel.subscribeAndConsume(loadSignal, UiEventConsumer(24, referralViewModel))
        referralViewModel.subscribeAndConsume(handler.referralCardClicks, ActionDispatcher(27, referralViewModel))
        referralViewModel.subscribeAndConsume(handler.shareClicks, MultiActionHandler(4, referralViewModel))
        observe(referralViewModel.referralLink, UiEventConsumer(14, binding))
        observe(referralViewModel.referralCode, CallbackDispatcher(25, this))
        observe(referralViewModel.shareMessage, ActionConsumer(28, this))
        // The referral screen leads on to the referred members and their bonus records.
        binding.root.findViewById<android.view.View>(R.id.commissionButton)!!.setOnClickListener {
            startActivity(android.content.Intent(this, CommissionActivity::class.java))
        }
        // Emitted last, once every subscription and observer is attached, so the initial load and
        // its results are not missed.
        loadSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.referral_page_title)
    }
}
