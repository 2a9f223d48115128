/*
 * Click handler for BankDropdownWidget's text field. It clears the widget's validation error,
 * turns inputs.bankDropdownOptions into spinner rows, and passes them to
 * DepositOptionsListener.showSpinner together with a DepositOption describing the field. It then
 * tints the field's compound drawables with the divider colour.
 */
package app.bank.widget

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import app.deposit.form.DepositOptionsListener
import app.deposit.model.DepositOption
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel
import app.util.ValidateLabel
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs

class BankDropdownClickAction(
    val widget: BankDropdownWidget,
    val inputs: Inputs,
    val listener: DepositOptionsListener
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        widget.setValidateError(ValidateLabel())

        val optionList: ArrayList<SpinnerModelListData> =
            (inputs.bankDropdownOptions?.map { option ->
                val label =
                    if (!option?.bankHolderName.isNullOrEmpty()) {
                        "${option?.label} (${option?.bankHolderName})"
                    } else {
                        option?.label
                    }
                SpinnerModelListData(labelText = label, imageUrl = option?.image, dropdownOption = option)
            } as ArrayList<SpinnerModelListData>?) ?: arrayListOf()

        val model = SpinnerModel(
            titleLabel = inputs.label,
            spinnerList = optionList,
            transferDropDownType = inputs.name
        )

        val options = DepositOption(
            inputs.type,
            inputs.name,
            inputs.isRequired
        )

        listener.showSpinner(options, model)

        widget.binding.customTextTextView.compoundDrawables.forEach {
            it?.colorFilter = PorterDuffColorFilter(
                widget.resourceManager.getColor(R.color.color_divider),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
