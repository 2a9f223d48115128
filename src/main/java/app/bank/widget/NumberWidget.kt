/*
 * Builds an editable number row from server inputs, attaches a NumberTextWatcher to the field and
 * styles the card by the read-only flag. setHint and setCryptoType let callers change the hint and
 * the prefix label after construction.
 */
package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import app.binding.EditRowBinding
import app.deposit.form.DepositOptionsListener
import app.deposit.model.DepositInputData
import app.util.visibilityOf
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs

class NumberWidget(
    context: Context,
    inputs: Inputs,
    editTextChangeListener: DepositOptionsListener
) : BaseWidget(context, inputs) {

    val binding = EditRowBinding.inflate(LayoutInflater.from(context), this, true)
    val state: DepositInputData = DepositInputData()
    /**
     * The constructor's listener is kept here as a public property, which is the only place it is
     * stored.
     */
    val editTextListener = editTextChangeListener


    init {
        setupView(binding.root)
        binding.input.hint = inputs.placeholder

        // A null isReadonly leaves the enabled state and card colours unchanged. Both branches use
        // the hint colour for the stroke. A read-only field also gets the hint colour as its
        // background, while an editable one is transparent.
        inputs.isReadonly?.let {
            binding.input.isEnabled = !it
            if (it.not()) {
                editTextCardView?.strokeColor =
                    resourceManager.getColor(R.color.color_hint_text)
                editTextCardView?.setCardBackgroundColor(
                    resourceManager.getColor(R.color.color_transparent)
                )
            } else {
                editTextCardView?.strokeColor =
                    resourceManager.getColor(R.color.color_hint_text)
                editTextCardView?.setCardBackgroundColor(
                    resourceManager.getColor(R.color.color_hint_text)
                )
            }
        }

        // The watcher receives the widget, its binding and the inputs, so it has access to all
        // three as the text changes.
        binding.input.addTextChangedListener(
            NumberTextWatcher(
                this,
                binding,
                inputs
            )
        )
    }

    /**
     * Replaces the placeholder hint set during init.
     */
    fun setHint(hint: String) {
        binding.input.hint = hint
    }

    fun setCryptoType(cryptoType: String) {
        binding.prefixText.text = cryptoType
        // An empty string hides the prefix, and any other value makes it visible with that text.
        binding.prefixText.visibility = (cryptoType.isNotEmpty()).visibilityOf()
    }
}
