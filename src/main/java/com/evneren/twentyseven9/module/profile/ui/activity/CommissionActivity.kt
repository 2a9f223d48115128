/*
 * Shows ReferralListFragment and ReferralBonusFragment as two pages of a ViewPager2, with their
 * tabs linked by TabLayoutMediator.
 */
package com.evneren.twentyseven9.module.profile.ui.activity

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.TabPagerBinding
import app.referral.ReferralBonusFragment
import app.referral.ReferralListFragment
import app.ui.FragmentListAdapter

class CommissionActivity: app.ui.BaseActivity() {

    override fun shouldShowBackButton(): Boolean = true
    override fun getToolbarTitle(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = TabPagerBinding.inflate(layoutInflater)
        FragmentListAdapter(this).apply {
            // Adding order sets page and tab order: ReferralListFragment is first and
            // ReferralBonusFragment second.
            addFragment(ReferralListFragment())
            addFragment(ReferralBonusFragment())
            binding.viewPager.adapter = this
            // attach() comes after the adapter is set because TabLayoutMediator needs the pager's
            // adapter to build the tabs.
            TabLayoutMediator(
                binding.tabLayout, binding.viewPager,
                app.dispatch2.CallbackDispatcher(23, this@CommissionActivity)
            ).attach()
        }

        with(binding.viewPager) {
            offscreenPageLimit = 1
            // Swiping is off, so pages change only through the tabs or from code.
            isUserInputEnabled = false
        }

        bindLayout(binding)
    }

    companion object {
        const val initialValue = 0
    }
}
