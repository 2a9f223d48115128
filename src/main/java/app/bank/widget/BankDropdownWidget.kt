/*
 * A form field that looks like a text box but opens a bank picker when tapped. init inflates the
 * layout and keeps its binding in a public lateinit property that BankDropdownClickAction reads.
 * It also sets the hint from inputs.placeholder, falling back to a default string, and wires the
 * click to that action. setEditText lets the caller write the chosen value back, and
 * setValidateError overrides BaseWidget's version to show or hide the error text and recolour the
 * card outline.
 */
package app.bank.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs
import app.binding.BankDropdownBinding
import app.deposit.form.DepositOptionsListener
import app.util.ValidateLabel
import app.util.orDefault
import app.util.setOnClick

class BankDropdownWidget @JvmOverloads constructor(
    context: Context,
    inputs: Inputs,
    listener: DepositOptionsListener
) : BaseWidget(context, inputs) {

    /**
     * Assigned in init before anything else touches it, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BankDropdownBinding

    init {

        LayoutInflater.from(context).inflate(R.layout.bank_dropdown_widget, this, false)
            .apply {
                addView(this)

                binding = BankDropdownBinding.bind(this)
                setupView(binding.root)

                binding.apply {

                    customTextTextView.hint =
                        inputs.placeholder.orDefault(
                            context.getString(
                                R.string.common_please_select_placeholder
                            )
                        )
                    customTextTextView.setOnClick(
                        null,
                        BankDropdownClickAction(this@BankDropdownWidget, inputs, listener)
                    )
                }
            }
    }

    fun setEditText(text: String) {
        binding.customTextTextView.text = text
    }

    override fun setValidateError(validateLabel: ValidateLabel) {
        // A visible label shows its message and paints both the text and the card stroke with
        // labelColor, while a hidden one restores the grey stroke.
        if (validateLabel.labelVisibility) {
            errorMaterialTextView?.visibility = View.VISIBLE
            errorMaterialTextView?.text = validateLabel.labelMessage
            errorMaterialTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    validateLabel.labelColor ?: 0
                )
            )
            editTextCardView?.strokeColor = ContextCompat.getColor(
                context,
                validateLabel.labelColor ?: 0
            )
        } else {
            errorMaterialTextView?.visibility = View.GONE
            editTextCardView?.strokeColor =
                ContextCompat.getColor(context, R.color.color_grey_F3)
        }
    }
}
