/*
 * Pages banners from the adapter's own copy of the list. submitList replaces the contents and
 * redraws, and each page is a new fragment built from its banner.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.TabbedPagerBinding
import com.evneren.twentyseven9.server.response.Banners

/** One BannerImageFragment page per banner, the banner under "OBJECT". */
class BannerPagerAdapter(
    fragment: Fragment,
    val binding: TabbedPagerBinding,
    val startIndex: Int,
) : FragmentStateAdapter(fragment) {

    /**
     * Starts empty, so the pager shows no pages until submitList is called.
     */
    private val banners = arrayListOf<Banners>()

    fun submitList(list: List<Banners>) {
        banners.clear()
        banners.addAll(list)
        // Every page is rebound, even when the new list equals the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = banners.size

    override fun createFragment(position: Int): Fragment =
        BannerImageFragment().apply { arguments = Bundle().apply { putSerializable("OBJECT", banners[position]) } }
}
