/*
 * Builds the sign-up screen as a ViewPager2 of two fragment pages, with tabs labelled by
 * TabConfigurator from parallel title and icon lists. The list entries and the addFragment calls
 * are in the same order, so an entry's index is its page position.
 */
package com.evneren.twentyseven9.module.authenticate.ui.activity

import android.os.Bundle
import app.binding.SignUpBinding
import app.auth.ui.FingerprintFragment
import app.auth.ui.PhoneSignUpFragment
import app.ui.BaseActivity
import app.ui.FragmentListAdapter
import app.ui.callbacks.TabConfigurator
import com.evneren.twentyseven9.R
import com.google.android.material.tabs.TabLayoutMediator

class SignUpActivity : BaseActivity() {

    private lateinit var binding: SignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SignUpBinding.inflate(layoutInflater)
        this.binding = binding
        bindLayout(binding)

        //region Tab
        val titles = arrayListOf<Any>(
            getString(R.string.register_page_by_phone_title),
            getString(R.string.register_page_by_email_title),
        )

        val icons = arrayListOf<Any>(
            R.drawable.ic_sign_up_phone,
            R.drawable.ic_sign_up_email,
        )

        // Pages take their positions from the order of the addFragment calls.
        val adapter = FragmentListAdapter(this)
        adapter.addFragment(PhoneSignUpFragment())
        adapter.addFragment(FingerprintFragment())

        binding.viewPager.adapter = adapter

        // TabLayoutMediator needs the pager's adapter set before attach, which is why this comes
        // after the adapter assignment.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabConfigurator(this, binding, titles, icons),
        ).attach()

        // With only two pages, a limit of one keeps both pages created.
        binding.viewPager.offscreenPageLimit = 1

        //endregion
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.register_page_container_title)
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
