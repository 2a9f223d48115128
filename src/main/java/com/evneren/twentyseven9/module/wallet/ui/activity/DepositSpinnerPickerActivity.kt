/*
 * Shows a picker list of Form items received in the intent extra "LIST" and reports the chosen
 * position through a UI event consumer. The list goes from formList into viewModel.forms and from
 * there into the adapter via submitList. Taps in the adapter and selections made by the view model
 * both end in positionSubject, which is observed once with event code 26. A selectedIndex from the
 * view model scrolls to that row and clicks it programmatically.
 */
package com.evneren.twentyseven9.module.wallet.ui.activity

import app.util.accept
import android.os.Build
import android.os.Bundle
import app.dialog.UiEventConsumer
import app.adapter2.DepositSpinnerAdapter
import app.binding.RecyclerItemBinding
import app.deposit.form.DepositSpinnerPickerViewProvider
import app.payment.FormViewModel
import app.ui.BaseActivity
import app.util.RxExtensions
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Form
import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositSpinnerPickerActivity : BaseActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val viewModel: FormViewModel by viewModel()
    private lateinit var binding: RecyclerItemBinding
    /**
     * Holds the list read from the intent; it feeds viewModel.forms.
     */
    private val formList = RxExtensions.createSubject<ArrayList<Form>>()
    /**
     * Seeded with one adapter instance; the listener and the RecyclerView both use that same
     * instance through adapter.value.
     */
    private val adapter =
        RxExtensions.createBehaviorSubject<DepositSpinnerAdapter>(DepositSpinnerAdapter())
    private val positionSubject = RxExtensions.createPublishSubject<Int>()
    val spinnerAdapter get() = adapter

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getSerializableExtra is used; older versions use the
        // untyped call with a safe cast. If the extra is absent or not an ArrayList, nothing is
        // emitted.
        intent?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializableExtra("LIST", ArrayList::class.java)
                else
                    it.getSerializableExtra("LIST") as? ArrayList<*>
                ).let { serializable ->
                    serializable?.let {
                        // The element type is not checked here, so a list holding other types
                        // passes this cast.
                        @Suppress("UNCHECKED_CAST")
                        formList.accept(it as ArrayList<Form>)
                    }
                }
        }
        binding = RecyclerItemBinding.inflate(layoutInflater)
        bindLayout(binding)
        adapter.value?.listener = {
            positionSubject.accept(it)
        }

        binding.recyclerView.adapter = adapter.value

        bindViewModel(viewModel)
        val input = DepositSpinnerPickerViewProvider(this)
        viewModel.disposeBag.onNext(input.getDisposeBag())

        // Passes the intent list on to the view model, whose forms stream drives the adapter
        // below.
        viewModel.subscribeAndConsume(formList) {
            viewModel.forms.onNext(it)
        }

        viewModel.subscribeAndConsume(input.resultSubject) {
            viewModel.onItemSelected(it)
        }

        viewModel.forms.observe {
            adapter.value?.submitList(it)
        }

        // post defers the work until after layout, so the row can exist when it is looked up. If
        // findViewHolderForLayoutPosition still returns null, no click happens.
        viewModel.selectedIndex.observe { intIndex ->
            intIndex.ifPresent {
                binding.recyclerView.run {
                    post {
                        scrollToPosition(it)
                        findViewHolderForLayoutPosition(it)?.itemView?.performClick()
                    }
                }
            }
        }

        // The picked option goes back to the deposit screen.
        viewModel.itemSelected.observe { positionSubject.accept(it) }
        // Adapter taps and view-model selections both pass through this single observer.
        observe(positionSubject, UiEventConsumer(26, this))

        loadSignal.accept(Unit)
    }

    override fun getToolbarTitle(): String = getString(R.string.deposit_page_more_bank)
}
