/*
 * Builds an amount row for the deposit form: a text field plus a list of preset amounts taken from
 * the same Inputs. Tapping a preset writes its value into the field and clears isInitialValue.
 * Callers can also fill the field through setEditText. Both paths move the cursor to the end. The
 * text watcher is attached last and gets both the view and its binding, so every later change
 * passes through it, whether typed, set by a tap or set through setEditText.
 */
package app.bank.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.adapter2.AmountOptionAdapter
import app.binding.EditRecyclerBinding
import app.deposit.form.AmountTextChangeListener
import app.util.ValueChangeListener
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs
import com.evneren.twentyseven9.server.response.TextWithOptionOption

@SuppressLint("ViewConstructor")
class AmountInputView(
    context: Context,
    inputs: Inputs,
    amountEditTextChangeListener: AmountTextChangeListener
) : DepositFormItem(context, inputs) {

    val amountChangeListener: ValueChangeListener = amountEditTextChangeListener
    var editValue: String? = ""
    var isInitialValue: Boolean? = true
    private val binding = EditRecyclerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupView(binding.root)
        binding.input.hint = inputs.placeholder
        // The lambda value is the isReadonly flag, so the field is editable only when that flag is
        // false. Both branches use the hint colour for the stroke and differ only in the card
        // background.
        inputs.isReadonly?.let { isEnabled ->
            binding.input.isEnabled = isEnabled.not()
            if (isEnabled.not()) {
                editTextCardView?.setStrokeColor(resourceManager.getColor(R.color.color_hint_text))
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_transparent))
            } else {
                editTextCardView?.setStrokeColor(resourceManager.getColor(R.color.color_hint_text))
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_hint_text))
            }
        }

        setOption(inputs.textWithOptionOptions ?: arrayListOf())

        binding.input.addTextChangedListener(OptionTextWatcher(this, binding))
    }

    private fun setOption(list: ArrayList<TextWithOptionOption>) {
        val adapter = AmountOptionAdapter()
        binding.list.adapter = adapter

        adapter.items = list

        // Marks the tapped row, then copies that option's value into the field with the cursor
        // after its last character; a null value puts the cursor at 0.
        adapter.onItemSelected = { position ->
            adapter.selectedPosition = position
            isInitialValue = false
            binding.input.setText(list[position]?.value)
            binding.input.setSelection(list[position]?.value?.length ?: 0)
        }
    }

    fun setEditText(editValue: String?) {
        this.editValue = editValue
        binding.input.setText(this.editValue)
        binding.input.setSelection(this.editValue?.length ?: 0)
    }

    fun setHint(hint: String) {
        binding.input.hint = hint
    }
}
