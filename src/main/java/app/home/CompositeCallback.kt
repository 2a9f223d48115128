package app.home

import android.widget.LinearLayout
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.GameType
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import app.binding.TabbedPagerBinding

/**
 * Game-category tab setup for the home pager.
 */
class CompositeCallback(
    val kind: Int,
    val target: Any?,
    val input: Any?,
    val extra: Any?,
) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Here target is the HomeFragment, input its binding and extra the same game-type list used
     * for the pages, so position indexes both.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        with(target as HomeFragment) {
            val data = input as TabbedPagerBinding
            val dataList = extra as ArrayList<GameType?>
            val view = layoutInflater.inflate(R.layout.item_game_category, data.tabLayout, false)
            // Replaces the inflated params so the custom view fills the whole tab.
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val imageView = view.findViewById<SimpleDraweeView>(R.id.gameTypeImageView)
            view.findViewById<MaterialTextView>(R.id.gameTypeTextView).setText(dataList[position]?.typeName)
            imageView.setImageURI(dataList[position]?.iconSrc)
            // The custom view is set first, then the tab's view is refreshed only when it exists.
            tab.customView = view
        }
    }
}
