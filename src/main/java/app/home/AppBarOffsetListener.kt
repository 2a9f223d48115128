package app.home

import com.google.android.material.appbar.AppBarLayout
import app.binding.TabbedPagerBinding

/**
 * Allows pull-to-refresh only on the first content page while the app bar is fully expanded.
 */
class AppBarOffsetListener(
    val binding: TabbedPagerBinding,
    val owner: HomeFragment,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        with(binding) {
            with(owner) {
                // Offset 0 means fully expanded; a null or non-zero content index also disables
                // refresh.
                refreshLayout.isEnabled = contentIndexRelay.value == 0 && verticalOffset == 0
            }
        }
    }
}
