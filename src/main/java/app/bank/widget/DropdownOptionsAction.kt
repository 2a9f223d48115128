/*
 * Click handler for a dropdown input. It first applies a default ValidateLabel to the widget's
 * error display, then turns the input's dropdown options into spinner rows. It asks the listener
 * to show them, tagged with the input's type, name and required flag.
 */
package app.bank.widget

import android.view.View
import com.evneren.twentyseven9.server.response.Inputs
import app.deposit.form.DepositSpinnerListener
import app.deposit.model.DepositOption
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel
import app.util.ValidateLabel

class DropdownOptionsAction (
    private val dropdownWidget: DropdownWidget,
    private val inputs: Inputs,
    private val listener: DepositSpinnerListener
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val validateLabel = ValidateLabel()

        dropdownWidget.setValidateError(validateLabel)
        val dropdownOptionsList = ArrayList<SpinnerModelListData>()

        // A null option list gives an empty spinner; null entries still become rows with null
        // label, image and option.
        inputs.dropdownOptions.orEmpty().forEach {

            val imageUrl = it?.image
            val subtitle = it?.bankHolderName
            var label = it?.label

            // The holder name is appended only when it is non-empty, so label A with holder B
            // becomes "A (B)".
            if (!subtitle.isNullOrEmpty()) {
                label = "${it?.label} (${it?.bankHolderName})"
            }

            val spinnerListItem = SpinnerModelListData(
                labelText = label,
                imageUrl = imageUrl,
                dropdownOption = it,
            )
            dropdownOptionsList.add (spinnerListItem)
        }

        val spinnerModel = SpinnerModel(
            titleLabel = inputs.label,
            spinnerList = dropdownOptionsList,
            transferDropDownType = inputs.name
        )

        val option =  DepositOption(inputs.type, inputs.name, inputs.isRequired)
        listener.showSpinner(option, spinnerModel)
    }
}
