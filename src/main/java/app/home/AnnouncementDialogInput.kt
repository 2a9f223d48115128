/*
 * Gathers the announcement dialog's inputs from TabsFragment and its binding: tab selections from
 * the adapter held in stateSubject, throttled close clicks, checkbox changes and the fragment's
 * dispose bag, each read anew through a getter.
 */
package app.home

import app.binding.PagerListBinding
import app.util.RxExtensions
import com.evneren.twentyseven9.util.DisposeBag
import com.jakewharton.rxbinding4.widget.checkedChanges

class AnnouncementDialogInput(
    val fragment: TabsFragment,
    val binding: PagerListBinding,
) {
    val announcements
        get() = fragment.stateSubject.value!!.eventSubject

    val closeClicks
        get() = RxExtensions.throttleClick(binding.popupHeaderLayout.closeImageView)

    val disposeBag: DisposeBag
        get() = fragment.disposeBag

    val doNotShowChanges
        get() = binding.doNotShowAnnouncementCheckBox.checkedChanges()
}
