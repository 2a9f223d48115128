/*
 * Pages announcements for a ViewPager2: the page count is the list's size, and each page is a new
 * fragment given its announcement as a Serializable.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evneren.twentyseven9.server.response.Announcements

/** The announcement dialog's pages: one AnnouncementFragment per announcement, under "OBJECT". */
class AnnouncementPagerAdapter(
    fragment: Fragment,
    private val list: ArrayList<Announcements>,
) : FragmentStateAdapter(fragment) {

    /**
     * The adapter holds the caller's list itself, not a copy, so the count follows that list.
     */
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment =
        AnnouncementFragment().apply { arguments = Bundle().apply { putSerializable("OBJECT", list[position]) } }
}
