/*
 * Click handler for a crypto dropdown widget. On each click it clears the widget's error and turns
 * the input's crypto options into spinner rows. It then hands those rows, with a DepositOption
 * summary of the input, to the listener that opens the picker.
 */
package app.bank.widget

import android.view.View
import app.deposit.form.DepositEventListener
import app.deposit.model.DepositOption
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel
import app.util.DropdownChangeListener
import app.util.ValidateLabel
import com.evneren.twentyseven9.server.response.Inputs

/**
 * Click listener for the crypto dropdown
 */
class DropdownValidateListener(
    private val validateWidget: CryptoDropdownWidget,
    private val inputs: Inputs,
    dropdownListener: DepositEventListener
) : (View) -> Unit {

    private val dropdownListener: DropdownChangeListener = dropdownListener

    /**
     * Implementing (View) -> Unit lets an instance be passed directly wherever a click lambda is
     * expected.
     */
    override fun invoke(view: View) {

        // 1) Clear the validation error of the dropdown
        validateWidget.setValidateError(ValidateLabel())

        // 2) Build list items
        val listSpinnerItem = inputs.cryptoDropdownOptions?.map {
            // Null options are kept as rows with a null label, and a null option list gives an
            // empty spinner list.
            SpinnerModelListData(
                labelText = it?.label,
                cryptoDropdownOption = it
            )
        }.orEmpty()

        val dropDownData = DepositOption(
            type = inputs.type,
            name = inputs.name,
            isRequired = inputs.isRequired
        )

        // 3) Pass the dropdown data to the listener
        dropdownListener.onDropdownClick(
            dropDownData,
            SpinnerModel(
                titleLabel = inputs.label,
                spinnerList = ArrayList(listSpinnerItem),
                transferDropDownType = inputs.name
            )
        )
    }
}
