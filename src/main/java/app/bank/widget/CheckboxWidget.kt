/*
 * Row widget wrapping a single switch, where the first checkbox option supplies both the label and
 * the reported value. Each tap on the row flips the switch and reports the new state to the
 * listener.
 */
package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import app.binding.SwitchRowBinding
import app.deposit.form.AmountTextChangeListener
import app.deposit.model.BalanceEntry
import app.util.InputChangeListener
import app.util.setOnClick
import com.evneren.twentyseven9.server.response.Inputs

class CheckboxWidget(
    context: Context,
    inputs: Inputs,
    checkboxListener: AmountTextChangeListener
) : BaseWidget(context, inputs) {

    private val checkboxListener: InputChangeListener = checkboxListener

    private val binding: SwitchRowBinding

    init {
        // Inflate the layout and attach it to this widget
        binding = SwitchRowBinding.inflate(LayoutInflater.from(context), this, true)

        setupView( binding.root)

        // Set the label text
        binding.switchButtonLabel.text = inputs.checkboxOptions?.firstOrNull()?.label

        // Set up click listener
        binding.switchButtonLayout.setOnClick {
            // The switch is toggled before the entry is built, so the reported Boolean is the
            // state after the tap.
            binding.switchButton.isChecked = !(binding.switchButton.isChecked)
            this.checkboxListener.onInputChanged(
                BalanceEntry(inputs.name, inputs.checkboxOptions?.firstOrNull()?.value, binding.switchButton.isChecked)
            )
        }
    }

    /**
     * Sets the switch directly without calling the listener, so a programmatic change is not
     * reported.
     */
    fun setCheckboxStatus(isChecked: Boolean) {
        binding.switchButton.isChecked = isChecked
    }
}
