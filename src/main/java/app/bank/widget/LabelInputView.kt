/*
 * Builds a plain text row for the deposit form and reports each edit to the OptionSelectListener.
 * Each report is a DepositInputData record filled from the Inputs metadata and the current text. A
 * read-only input disables the field, and only the card background changes with that flag.
 */
package app.bank.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.binding.EditFormBinding
import app.deposit.model.DepositInputData
import app.util.OptionSelectListener
import app.util.ValidateLabel
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs

@SuppressLint("ViewConstructor")
class LabelInputView(
    context: Context,
    inputs: Inputs,
    editTextChangeListener: OptionSelectListener,
) : DepositFormItem(context, inputs) {

    /**
     * One instance is reused and overwritten on every edit, so the listener receives the same
     * object each time.
     */
    val inputData = DepositInputData()

    init {
        val binding = EditFormBinding.inflate(LayoutInflater.from(context), this, true)
        setupView(binding.root)
        // The field is prefilled before the watcher is attached, so the initial value does not
        // trigger onInputChanged.
        binding.input.setText(inputs.value)
        binding.input.hint = inputs.placeholder
        inputs.isReadonly?.let { isEnabled ->
            binding.input.isEnabled = isEnabled.not()
            if (isEnabled.not()) {
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_transparent))
            } else {
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_hint_text))
            }
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                setValidateError(ValidateLabel())
                inputData.type = inputs.type
                inputData.name = inputs.name
                // A null Editable would give the string "null" here, through Kotlin's toString on
                // nullable receivers.
                inputData.value = editable.toString()
                inputData.required = inputs.isRequired
                editTextChangeListener.onInputChanged(inputData)
            }
        })
    }
}
