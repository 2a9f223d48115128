package app.bank.widget

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.binding.EditRecyclerBinding
import app.deposit.model.AmountChange
import app.util.MaxLengthFilter
import app.util.ValidateLabel

class OptionTextWatcher (
    private val widget: AmountInputView,
    private val binding: EditRecyclerBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * A null editable becomes the string "null" when compared and reported.
     */
    override fun afterTextChanged(editable: Editable?) {

        // Only react when the typed text differs from the widget's current value
        if (widget.editValue.toString() != editable.toString()) {
            widget.setValidateError(ValidateLabel())
            // All input filters are replaced with one that allows two decimals, on every reported
            // change.
            binding.input.filters = arrayOf<InputFilter>(MaxLengthFilter(2))
            // The first change reports the prior isInitialValue. After that it is always true.
            widget.amountChangeListener.onAmountChanged(
                AmountChange(
                    widget.isInitialValue
                , editable.toString(),
                    "text_with_option")
            )
            widget.isInitialValue = true
        }
    }
}
