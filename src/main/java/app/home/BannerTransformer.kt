package app.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabbedPagerBinding
import kotlin.math.abs

/** Fades banner pages as they slide away from the centre. */
class BannerTransformer(
    val fragment: Fragment,
    val binding: TabbedPagerBinding,
    val startIndex: Int,
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - abs(position).coerceAtMost(1f) * 0.5f
    }
}
