/*
 * Shows the bank accounts screen. onCreate reads two optional intent extras, a Boolean under
 * "BOOLEAN" and a UserBanks list under "LIST", into Rx subjects, then inflates the layout with the
 * adapter held in adapterSubject. Those subjects, the load signal and the streams from
 * BankDetailsBindings are each fed into BankAccountViewModel through subscribeAndConsume. The view
 * model's outputs are observed back onto the binding and this activity, and the load signal is
 * fired last.
 */
package com.evneren.twentyseven9.module.profile.ui.activity

import app.util.accept
import android.os.Build
import android.os.Bundle
import app.account.AccountEventObserver
import app.account.BankAccountViewModel
import app.account.MultiActionHandler
import app.adapter2.UserBankAdapter
import app.binding.BankDetailsBinding
import app.profile.ui.BankDetailsBindings
import app.util.createBehaviorSubject
import app.util.createSubject
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.UserBanks
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankDetailsActivity : app.ui.BaseActivity() {

    private val viewModel: BankAccountViewModel by viewModel()

    override fun shouldShowBackButton(): Boolean = true
    /**
     * Public, and the RecyclerView is given whatever adapter this subject holds when the layout is
     * inflated.
     */
    val adapterSubject = createBehaviorSubject(UserBankAdapter())
    /**
     * Starts at false, so its consumer still gets a value when the intent has no "BOOLEAN" extra.
     */
    private val booleanSubject = createBehaviorSubject(false)
    private val banksSubject = createSubject<ArrayList<UserBanks>>()

    private lateinit var binding: BankDetailsBinding

    override fun getToolbarTitle(): String {
        return getString(R.string.bank_detail_page_bank_detail_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, or one of another type, leaves the matching subject untouched.
        intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "BOOLEAN",
                    Boolean::class.javaObjectType // the boxed class: the extra is a java.lang.Boolean
                )?.let { data ->
                   booleanSubject.accept(data)
                }
            } else {
                (intent.getSerializableExtra("BOOLEAN") as? Boolean)?.let { data ->
                    booleanSubject.accept(data)
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed lookup can only name the raw ArrayList class, so the element type
                // rests on the unchecked cast to ArrayList<UserBanks>.
                intent.getSerializableExtra("LIST", ArrayList::class.java)?.let { data ->
                    banksSubject.accept(data as ArrayList<UserBanks>)
                }
            } else {
                (intent.getSerializableExtra("LIST") as? ArrayList<UserBanks>)?.let { data ->
                    banksSubject.accept(data)
                }
            }
        }

        val binding = BankDetailsBinding.inflate(layoutInflater).apply {
            recyclerView.adapter = adapterSubject.value
        }

        bindLayout(binding)

        // Assigned only after bindLayout; because the field is lateinit, reading it earlier
        // throws.
        this.binding = binding

        bindViewModel(viewModel)

        val bindings = BankDetailsBindings(this, binding)

        viewModel.disposeBag.accept(bindings.disposeBag)

        viewModel.subscribeAndConsume(booleanSubject, AccountEventObserver(viewModel, 0))
        viewModel.subscribeAndConsume(banksSubject, MultiActionHandler(1, viewModel))
        val callback = app.dispatch2.CallbackDispatcher(28, viewModel)
        // Kept in a local so that the signal subscribed here is the same one fired at the end of
        // onCreate.
        val loadEvent = loadSignal
        viewModel.subscribeAndConsume(loadEvent, callback)

        viewModel.subscribeAndConsume(bindings.bankListRelay, app.referral.ActionHandler(5, viewModel))
        viewModel.subscribeAndConsume(bindings.addUserBankClicks, app.dialog.UiEventConsumer(21, viewModel))

        viewModel.subscribeAndConsume(viewModel.eventSubscribeManager.observable, AccountEventObserver(viewModel, 1))

        with(viewModel) {

            observe(isEmptyState, app.dispatch2.ActionConsumer(23, binding))
            observe(hasBanks, app.dispatch2.CallbackDispatcher(22, binding))
            observe(bankList, app.callback.ActionConsumer(26, this@BankDetailsActivity))
            observe(bankListEvent, app.dialog.UiEventConsumer(11, this@BankDetailsActivity))
            observe(refreshEvent, app.dispatch2.ActionDispatcher(19, this@BankDetailsActivity))
        }

        // Fired after every subscribeAndConsume and observe call above, so each consumer is
        // already registered when loading starts.
        loadEvent.accept(Unit)
    }

    companion object {
        const val initialValue = 0
    }
}
