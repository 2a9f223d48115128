/*
 * Turns user edits of a TextWithOptionSliderView's input into an AmountChange event for the
 * owner's amountListener and keeps the slider in step with the typed amount. Text equal to the
 * owner's editValue, as written by setEditText, is ignored.
 */
package app.bank.widget

import android.text.Editable
import android.text.TextWatcher
import app.deposit.model.AmountChange
import app.util.MaxLengthFilter
import app.util.ValidateLabel

class AmountTextWatcher(private val owner: TextWithOptionSliderView) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (owner.editValue.toString() != editable.toString()) {
            owner.setValidateError(ValidateLabel())

            owner.binding.input.filters = arrayOf(MaxLengthFilter(2))

            val event = AmountChange(
                owner.textChangeFlag,
                editable.toString(),
                "text_with_option_slider"
            )
            owner.amountListener.onAmountChanged(event)
            // The event carries false only when the slider or an option cleared this flag just
            // before writing the text, so resetting it here makes the next typed change report
            // true.
            owner.textChangeFlag = true
            if (editable.toString().isNotEmpty()) {
                try {
                    // Commas are stripped before parsing, so "1,500" moves the slider to 1500.
                    // Text that fails to parse leaves the slider where it was.
                    owner.setSliderValue(
                        editable.toString().replace(",", "").toFloat()
                    )
                } catch (e: Exception) {
                }
            } else {
                owner.sliderMin?.let { it1 -> owner.setSliderValue(it1.toFloat()) }
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

}
