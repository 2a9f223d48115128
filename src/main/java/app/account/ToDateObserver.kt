/*
 * Handles date events for ReferralBonusViewModel by kind. Kind 0 clears both dates and reloads as
 * a first load, kind 1 stores a picked date, and any other kind publishes the to-date validation
 * model.
 */
package app.account

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer
import app.util.createValidateModel
import com.evneren.twentyseven9.R

class ToDateObserver(val owner: ReferralBonusViewModel, val kind: Int) :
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
            // The picked string goes to fromDate while from-date mode is true. It goes to toDate
            // otherwise, including when the mode is unset.
            1 -> {
                (if (owner.isFromDateMode.value == true) owner.fromDate else owner.toDate)
                    .accept(value as String)
            }
            else -> {
                // The value is cast to Boolean, so any other type throws ClassCastException.
                owner.toDateError.onNext(createValidateModel(value as Boolean, null, R.string.validation_to_date_empty))
            }
        }
    }
}
