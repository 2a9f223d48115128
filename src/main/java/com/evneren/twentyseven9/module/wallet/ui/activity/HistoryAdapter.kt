package com.evneren.twentyseven9.module.wallet.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import addbank.HistoryFragment
import app.binding.TabPagerBinding3
import app.ui.LoadingState
import com.evneren.twentyseven9.server.response.HistoryType

/** One history page per type; the page gets the type as its "STRING" argument. */
class HistoryAdapter(activity: FragmentActivity, private val types: List<HistoryType>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment = HistoryFragment().apply {
        arguments = Bundle().apply { putString("STRING", types[position].type) }
    }
}

val HistoryType.title get() = name

/** The tabs show once the types have loaded. */
fun LoadingState.seal(binding: TabPagerBinding3) {
    if (this == LoadingState.SUCCESS) binding.tabLayout.visibility = android.view.View.VISIBLE
}
