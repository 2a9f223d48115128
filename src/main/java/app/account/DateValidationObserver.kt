/*
 * Applies date-filter events to ReferralBonusViewModel by kind. Kind 0 clears both dates and
 * reloads as a first load, kind 1 opens the picker on the from-date, and any other kind publishes
 * the from-date validation model.
 */
package app.account

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer
import app.util.createValidateModel
import com.evneren.twentyseven9.R

class DateValidationObserver(val owner: ReferralBonusViewModel, val kind: Int) :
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
            1 -> {
                owner.apply {
                    isFromDateMode.accept(true)
                    // With no from-date set, the picker starts from an empty string.
                    selectedDate.accept(fromDate.value.orEmpty())
                }
            }
            else -> {
                // The value is cast to Boolean, so any other type throws ClassCastException.
                owner.fromDateError.onNext(createValidateModel(value as Boolean, null, R.string.validation_from_date_empty))
            }
        }
    }
}
