package app.main.nav

import com.evneren.twentyseven9.module.main.ui.activity.ContactUsActivity

class ContactUsActionHandler(val activity: ContactUsActivity) {
    /**
     * Throws if contactAdapter holds no value yet, so read events only after it is set.
     */
    val events get() = with(activity.contactAdapter.value!!) { itemClickSubject }
    val disposeBag get() = activity.disposeBag
    // The same streams in the call form the screen uses.
    fun contactClicks() = events
    fun disposeBag() = disposeBag
}
