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
import app.ui.DialogStateObserver
import app.ui.OutputObserver
import app.ui.callbacks.RegionLanguageListener
import app.util.RxExtensions
import com.appsflyer.internal.c_2
import com.evneren.twentyseven9.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import pi.a_2
import pi.b_2

/**
 * Region and language picker. No back button is shown, so the screen is left only through the
 * close or restart events observed below.
 */
class RegionLanguageActivity : BaseActivity() {

    private lateinit var binding: RegionLanguageBinding

    private val viewModel: CurrencyViewModel by viewModel()

    val adapterRelay: a_2<RegionLanguageAdapter> = RxExtensions.createBehaviorSubject<RegionLanguageAdapter>()
    val selectRelay: b_2<CurrencySelection> = RxExtensions.createPublishSubject<CurrencySelection>()
    val languageSelectRelay: b_2<CurrencySelection> = RxExtensions.createPublishSubject<CurrencySelection>()

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = RegionLanguageBinding.inflate(layoutInflater)
        adapterRelay.e(
            RegionLanguageAdapter(
                RegionLanguageListener(this)
            )
        )
        // Reads the adapter back from adapterRelay, so the relay has to be given the adapter
        // first.
        binding.recyclerView.adapter = adapterRelay.k()

        bindLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)

        viewModel.bindInputs(RegionLanguageInput(this))

        observe(viewModel.regionList, OutputObserver(7, this))
        observe(viewModel.languageList, c_2(8, this))

        observe(viewModel.restartEvent, CallbackDispatcher(9, this))
        observe(viewModel.closeEvent, ActionDispatcher(8, this))
        observe(viewModel.messageEvent, DialogStateObserver(9, this))

        // The load is signalled only after every output above is observed.
        loadSignal.e(Unit)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.region_language_page_region_title)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
