package app.bank.widget

import android.view.View
import app.deposit.model.DepositOption
import app.ui.SpinnerModel
import app.util.CopyPasteHandler
import app.util.DropdownChangeListener
import app.util.setOnClick

// The names the widgets call the form listeners and view helpers by; each is the app.util one.
internal fun DropdownChangeListener.showSpinner(depositOption: DepositOption, spinnerModel: SpinnerModel?) =
    onDropdownClick(depositOption, spinnerModel)
internal fun CopyPasteHandler.copyText(content: String?) = onCopy(content)
internal fun visibilityOf(visible: Boolean?): Int = if (visible == true) View.VISIBLE else View.GONE
internal fun View.setOnClick(onClick: (View) -> Unit) = setOnClick(null, onClick)
internal fun DropdownWidget.copyToClipboard(text: String) = DropdownWidget.copyToClipboard(this, text)

/** The name the form widgets give their base class. */
typealias DepositFormItem = BaseWidget
