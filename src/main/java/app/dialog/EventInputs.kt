/*
 * Reads the event adapter's click relay and the fragment's dispose bag on each access.
 */
package app.dialog

import com.evneren.twentyseven9.util.DisposeBag

class EventInputs(private val fragment: EventFragment) {
    val eventRelay get() = fragment.eventSubject.value!!.eventRelay
    val disposeBag: DisposeBag get() = fragment.disposeBag
}
