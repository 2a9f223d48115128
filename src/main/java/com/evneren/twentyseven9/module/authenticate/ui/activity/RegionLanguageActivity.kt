/*
 * Shows the region and language list: an adapter is pushed into adapterRelay and read back for the
 * recycler view, CurrencyViewModel is bound, and its outputs go to dispatchers, the adapter or a
 * toast. loadSignal fires last, once every observer is attached.
 */
package com.evneren.twentyseven9.module.authenticate.ui.activity

import android.os.Bundle
import app.adapter.RegionLanguageAdapter
import app.auth.CurrencyViewModel
import app.binding.RegionLanguageBinding
import app.dispatch.CallbackDispatcher
import app.input.RegionLanguageInput
import app.model.CurrencySelection
import app.ui.ActionDispatcher
import app.ui.BaseActivity
import app.ui.callbacks.RegionLanguageListener
import app.util.RxExtensions
import com.evneren.twentyseven9.R
import org.koin.androidx.viewmodel.ext.android.viewModel
class RegionLanguageActivity : BaseActivity() {

    private lateinit var binding: RegionLanguageBinding

    private val viewModel: CurrencyViewModel by viewModel()

    val adapterRelay = RxExtensions.createSubject<RegionLanguageAdapter>()
    val selectRelay = RxExtensions.createPublishSubject<CurrencySelection>()

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = RegionLanguageBinding.inflate(layoutInflater)
        adapterRelay.onNext(
            RegionLanguageAdapter(
                RegionLanguageListener(this)
            )
        )
        // Reads the adapter back from the relay, so the onNext above must run first.
        binding.recyclerView.adapter = adapterRelay.value

        bindLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)

        viewModel.bindInputs(RegionLanguageInput(this))

        observe(viewModel.isCurrencySelected, app.ui.CallbackDispatcher(7, this))
        // Each new currency list replaces the adapter's list; the safe call skips the update if
        // the relay holds no adapter.
        observe(viewModel.currencyList) { adapterRelay.value?.setList(it) }
        observe(viewModel.restartEvent, CallbackDispatcher(9, this))
        observe(viewModel.closeEvent, ActionDispatcher(9, this))
        observe(viewModel.messageEvent) { popupToast(it) }

        // Emitted only after all the observe calls above have run.
        loadSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.region_language_page_region_title)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
