/*
 * A Consumer that updates the mobile field of the line register form, with the job chosen by mode.
 */
package app.ui.callbacks

import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import app.binding.SpinnerFormBinding2
import io.reactivex.rxjava3.functions.Consumer
import app.util.ValidateModel
import app.util.validationLabel

class LineRegisterFieldObserver(
    @JvmField val fieldBinding: SpinnerFormBinding2,
    @JvmField val activity: LineRegisterActivity,
    @JvmField val mode: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        // Mode 0 expects a String or null code and puts it into the mobile placeholder hint. Any
        // other mode expects a ValidateModel and shows its label on the mobile spinner. A value of
        // the wrong type throws ClassCastException.
        when (mode) {
            0 -> {
                val code = value as String?
                fieldBinding.mobileInput.setHint(
                    activity.getString(R.string.register_page_mobile_placeholder, code))
            }

            else -> {
                val model = value as ValidateModel
                fieldBinding.mobileSpinner.showValidation(activity.validationLabel(model))
            }
        }
    }
}
