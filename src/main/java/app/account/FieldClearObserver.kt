/*
 * Handles reset and to-date picker events for ReferralBonusViewModel. Kind 0 clears both dates and
 * reloads as a first load, and any other kind opens the picker on the to-date.
 */
package app.account

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer

class FieldClearObserver(val owner: ReferralBonusViewModel, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.apply {
                    isFirstLoad.onNext(true)
                    fromDate.accept("")
                    toDate.accept("")
                    loadReferralBonus()
                }
            }
            else -> {
                owner.apply {
                    isFromDateMode.accept(false)
                    // The picker starts from the current to-date, or from an empty string when
                    // none is set.
                    selectedDate.accept(toDate.value.orEmpty())
                }
            }
        }
    }
}
