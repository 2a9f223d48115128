/*
 * Shows transaction history as tabs over a ViewPager2, with one page per history type returned by
 * HistoryTypeViewModel. Load, retry and reload signals all send the same request, and each result
 * rebuilds both the pager adapter and the tab mediator. Loading state is applied to the binding
 * through seal.
 */
package com.evneren.twentyseven9.module.wallet.ui.activity

import app.util.accept
import android.os.Bundle
import app.binding.TabPagerBinding3
import app.deposit.form.HistoryViewProvider
import app.payment.HistoryTypeViewModel
import app.ui.BaseActivity
import com.evneren.twentyseven9.R
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    private val viewModel: HistoryTypeViewModel by viewModel()
    private lateinit var binding: TabPagerBinding3
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding3.inflate(layoutInflater)
        bindLayout(binding)

        bindViewModel(viewModel)
        val input = HistoryViewProvider(this)
        viewModel.disposeBag.onNext(input.getDisposeBag())

        // All three signals send the same request, so a retry or reload fetches the full list of
        // types again.
        viewModel.subscribeAndConsume(loadSignal) {
            viewModel.historyTypesSubject.onNext(Unit)
        }

        viewModel.subscribeAndConsume(retrySignal) {
            viewModel.historyTypesSubject.onNext(Unit)
        }

        viewModel.subscribeAndConsume(reloadSignal) {
            viewModel.historyTypesSubject.onNext(Unit)
        }

        viewModel.historyTypes.observe { data ->
            binding.viewPager.adapter = null
            binding.viewPager.adapter = HistoryAdapter(this, data)
            // Keeps every page alive. For example, with 3 types the itemCount is 3 and 3 is at
            // least 3, so offscreenPageLimit becomes 3. Kotlin evaluates the elvis operator before
            // the comparison.
            if (data.isNotEmpty() && binding.viewPager.adapter?.itemCount ?: 0 >= data.size) {
                binding.viewPager.offscreenPageLimit = data.size
            }
            // The previous mediator is detached first, so two mediators never drive the same
            // TabLayout.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = data[position].title
            }.also { it.attach() }
        }

        viewModel.loadingState.observe {
            it.seal(binding)
        }

        // Sends the first request through the loadSignal handler above.
        loadSignal.accept(Unit)
    }

    override fun getToolbarTitle(): String = getString(R.string.history_page_title)

}
