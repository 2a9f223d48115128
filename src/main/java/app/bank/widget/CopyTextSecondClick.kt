/*
 * Click handler that copies its fixed text through the dropdown widget, whichever view was
 * clicked.
 */
package app.bank.widget

import android.view.View

class CopyTextSecondClick (
    private val dropDownWidget: DropdownWidget,
    private val text: String
) : (View) -> Unit {

    override fun invoke(p1: View) {
        dropDownWidget.copyToClipboard(text)
    }
}
