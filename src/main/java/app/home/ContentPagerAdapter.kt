/*
 * Builds one page per game type for a ViewPager2. Each page's arguments hold a GameLaunchState
 * made from that entry's type and typeName.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.GameLaunchState
import com.evneren.twentyseven9.server.response.GameType

/** One ListFragment (the provider grid) per game type, the type under "LIST". */
class ContentPagerAdapter(
    fragment: Fragment,
    val pageList: ArrayList<GameType>,
    val intent: Intent?,
) : FragmentStateAdapter(fragment) {

    /**
     * pageList is the caller's list, not a copy, so the count follows that list.
     */
    override fun getItemCount(): Int = pageList.size

    override fun createFragment(position: Int): Fragment = ListFragment().apply {
        // Only type and typeName reach the page, not the GameType object.
        arguments = Bundle().apply { putSerializable("LIST", GameLaunchState(pageList[position].type, pageList[position].typeName)) }
    }
}
