package app.home

import androidx.viewpager2.widget.ViewPager2

/** Keeps the announcement dialog's page index and its tab row on the page the pager shows. */
class TabsPageCallback(private val fragment: TabsFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.pageIndexSubject.onNext(position)
        fragment.stateSubject.value?.setPageIndex(position)
    }
}
