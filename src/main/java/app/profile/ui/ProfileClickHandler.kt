/*
 * Consumer whose kind picks the action. Kind 0 opens a date picker seeded with the emitted
 * birthday string, kind 1 finishes the activity, and any other kind does nothing.
 */
package app.profile.ui

import io.reactivex.rxjava3.functions.Consumer
import app.util.DatePickerHelper
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity

/**
 * opens the date picker or closes the screen
 */
class ProfileClickHandler(val activity: MyProfileActivity, val kind: Int) : Consumer<Any> {
    
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // The value must be a String for kind 0 or the cast throws; a new AddBankViewModel
                // is built on every call and passed to the picker.
                val birthday = t as String
                DatePickerHelper.showDatePicker(activity.packageContext, birthday, AddBankViewModel(activity), true)
            }
            1 -> {
                // The emitted value is ignored here.
                activity.finish()
            }
        }
    }
}
