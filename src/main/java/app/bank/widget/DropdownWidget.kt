/*
 * Shows a tappable text field for picking an option, plus a static helper that copies text to the
 * clipboard and shows a toast. The init block attaches the layout, sets the hint, and sends clicks
 * to DropdownOptionsAction. setEditText replaces the shown text, and setValidateError shows or
 * clears the validation state on the error text and card stroke.
 */
package app.bank.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.DropdownWidgetBinding
import app.deposit.form.DepositSpinnerListener
import app.util.StringUtils
import app.util.ValidateLabel
import app.util.setOnClick
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs

class DropdownWidget(context: Context, inputs: Inputs, listener: DepositSpinnerListener) :
    BaseWidget(context, inputs) {

    /**
     * Inflated with attachToRoot true, so the layout is already a child of this widget when the
     * init block runs.
     */
    val binding = DropdownWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        setupView(binding.root)

        // The common please-select string is passed to StringUtils.orDefault as the fallback for
        // inputs.placeholder.
        binding.customTextTextView.hint = StringUtils.orDefault(
            inputs.placeholder,
            context.getString(R.string.common_please_select_placeholder)
        )

        // Clicks go to DropdownOptionsAction, which gets this widget along with the inputs and
        // listener.
        binding.customTextTextView.setOnClick(
            DropdownOptionsAction(
                this,
                inputs,
                listener
            )
        )
    }

    fun setEditText(text: String) {
        binding.customTextTextView.text = text
    }

    companion object {
        @JvmStatic
        fun copyToClipboard(widget: DropdownWidget, text: String) {

            val clipboard = widget.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is also used as the clip's label.
            val clip = ClipData.newPlainText(text, text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(
                widget.context,
                widget.context.getString(R.string.common_copied_success_msg),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun setValidateError(validateLabel: ValidateLabel) {
        // When the label is visible, its message goes to the error text and its colour to both the
        // text and the card stroke. Otherwise the error text is hidden and the stroke made
        // transparent. The safe calls skip any null view.
        if (validateLabel.labelVisibility) {
            errorMaterialTextView?.visibility = VISIBLE
            errorMaterialTextView?.text = validateLabel.labelMessage
            errorMaterialTextView?.setTextColor(ContextCompat.getColor(context, validateLabel.labelColor ?: 0))
            editTextCardView?.strokeColor = ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
        } else {
            errorMaterialTextView?.visibility = GONE
            editTextCardView?.strokeColor = ContextCompat.getColor(context, R.color.color_transparent)
        }
    }
}
