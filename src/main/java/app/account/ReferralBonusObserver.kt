/*
 * Handles search and list-tap events for ReferralBonusViewModel. Kind 0 reloads as a first load
 * only when validateInputs passes, and any other kind selects the record at the tapped position.
 */
package app.account

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer

class ReferralBonusObserver(val owner: ReferralBonusViewModel, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                if (owner.validateInputs()) {
                    owner.isFirstLoad.onNext(true)
                    owner.loadReferralBonus()
                }
            }
            else -> {
                (value as Int).let { position ->
                    owner.bonusRecords.value?.get(position)?.let {
                        // Nothing is selected when no record list is set or the entry at that
                        // position is null.
                        owner.selectedRecord.accept(it)
                    }
                }
            }
        }
    }
}
