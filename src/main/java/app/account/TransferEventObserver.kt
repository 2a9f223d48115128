/*
 * Reloads referral bonuses for ReferralBonusViewModel. Kinds 0 and 1 reload directly, and any
 * other kind clears both dates, then reloads as a first load only when validateInputs passes.
 */
package app.account

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer

class TransferEventObserver(val owner: ReferralBonusViewModel, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.loadReferralBonus()
            }
            1 -> {
                owner.loadReferralBonus()
            }
            else -> {
                // Both dates are cleared before validation, so validateInputs always sees them
                // empty.
                owner.fromDate.accept("")
                owner.toDate.accept("")
                if (owner.validateInputs()) {
                    owner.isFirstLoad.onNext(true)
                    owner.loadReferralBonus()
                }
            }
        }
    }
}
