/*
 * Exposes the selection events of the adapter held in ListFragment.vendorStateSubject, plus the
 * fragment's dispose bag, to its view model.
 */
package app.home

import com.evneren.twentyseven9.util.DisposeBag

class GameVendorInput(val fragment: ListFragment) {

    val gameVendors
        get() = fragment.vendorStateSubject.value!!.eventSubject

    val disposeBag: DisposeBag
        get() = fragment.disposeBag
}
