/*
 * Keeps a number widget's shared state in step with its text. After each edit it clears the error
 * and copies type, name and the required flag from inputs. It then stores the current text as the
 * value and hands the state to the widget's listener. The other two callbacks do nothing, so all
 * work happens after the change is applied.
 */
package app.bank.widget

import android.text.Editable
import android.text.TextWatcher
import app.binding.EditRowBinding
import app.util.ValidateLabel
import com.evneren.twentyseven9.server.response.Inputs

/** Each edit of a number field clears its error and reports the field's new value. */
class NumberTextWatcher(
    private val widget: NumberWidget,
    private val binding: EditRowBinding,
    private val inputs: Inputs
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        widget.setValidateError(ValidateLabel())
        widget.state.type = inputs.type
        widget.state.name = inputs.name
        widget.state.value = binding.input.text.toString()
        widget.state.isRequired = inputs.isRequired
        widget.editTextListener.onInputChanged(widget.state)
    }
}
