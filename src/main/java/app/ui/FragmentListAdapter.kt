/*
 * Feeds ViewPager2 pages from a list filled by addFragment, using either an activity's fragment
 * manager or a fragment's child manager. createFragment returns the stored instance at that index
 * rather than building a new fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter : FragmentStateAdapter {

    constructor(fragmentActivity: FragmentActivity) : super(
        fragmentActivity.supportFragmentManager,
        fragmentActivity.lifecycle
    )

    constructor(fragment: Fragment) : super(
        fragment.childFragmentManager,
        fragment.lifecycle
    )

    val fragments: ArrayList<Fragment> = arrayListOf()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun addFragment(fragment: BaseFragment) {
        fragments.add(fragment)
    }

}
