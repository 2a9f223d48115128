package app.main.nav

import com.evneren.twentyseven9.module.main.ui.activity.BlogActivity

class BlogActionHandler(val activity: BlogActivity) {
    /**
     * Throws if categoryAdapter holds no value yet, so read events only after it is set.
     */
    val events get() = with(activity.categoryAdapter.value!!) { itemClickSubject }
    val disposeBag get() = activity.disposeBag
    // The same streams in the call form the screen uses.
    fun categoryClicks() = events
    fun disposeBag() = disposeBag
}
