package carousel

import androidx.viewpager2.widget.ViewPager2
import com.evneren.twentyseven9.server.response.Banners
import io.reactivex.rxjava3.functions.Consumer

/** On each timer tick, moves the banner pager to the next page, wrapping round after the last. */
class BannerPageAdvancer(
    private val viewPager: ViewPager2,
    private val list: List<Banners>?,
) : Consumer<Long> {
    override fun accept(tick: Long) {
        val count = viewPager.adapter?.itemCount ?: list?.size ?: 0
        if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
    }
}
