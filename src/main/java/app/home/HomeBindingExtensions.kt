package app.home

import androidx.viewpager2.widget.ViewPager2
import app.binding.TabbedPagerBinding
import app.util.setOnClick

/** The game-type pager, under the name the home consumers use. */
val TabbedPagerBinding.secondPager: ViewPager2 get() = contentViewPager

/** VISIBLE for true, GONE otherwise (property form of app.util's visibilityOf()). */
val Boolean?.visibilityOf: Int get() = app.util.UiExtensions.visibilityOf(this)

/** A click without a dispose bag. */
fun android.view.View.setOnClick(onClick: (android.view.View) -> Unit) = setOnClick(null, onClick)

/** The game-type pager's page callback: keeps the selected page in [HomeFragment.contentIndexRelay]. */
class ContentPageCallback(
    val binding: TabbedPagerBinding,
    val fragment: HomeFragment,
    val list: ArrayList<*>,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.contentIndexRelay.onNext(position)
    }
}

typealias HomeViewModel2 = ContentPageCallback
