/*
 * Browse-button click handler that reports the input's type, name and required flag as a selected
 * option to the widget's document listener.
 */
package app.bank.widget

import android.view.View
import com.evneren.twentyseven9.server.response.Inputs
import app.deposit.model.DepositOption

class DocumentBrowseClick(
    private val documentWidget: DocumentWidget,
    private val inputs: Inputs
) : (View) -> Unit {

    override fun invoke(p1: View) {
        documentWidget.documentListener.onOptionSelected(
            DepositOption(inputs.type, inputs.name, inputs.isRequired)
        )
    }
}
