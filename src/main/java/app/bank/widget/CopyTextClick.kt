/*
 * Click handler that copies its fixed text through the dropdown widget, ignoring the clicked view.
 */
package app.bank.widget

import android.view.View

class CopyTextClick (
    private val dropDownWidget: DropdownWidget,
    private val text: String
) : (View) -> Unit {

    override fun invoke(p1: View) {
        dropDownWidget.copyToClipboard(text)
    }
}
