package app.util

import app.deposit.model.AmountChange
import app.deposit.model.DepositInputData
import app.deposit.model.DepositOption
import app.ui.SpinnerModel

/** A dropdown of the deposit form was tapped; the picker shows spinner's entries. */
interface DropdownChangeListener {
    fun onDropdownClick(listenerModel: DepositOption, spinner: SpinnerModel?)
}

/** Copies a text of the deposit form to the clipboard. */
interface CopyPasteHandler {
    fun onCopy(content: String?)
}

/** An amount of a text_with_option field changed. */
interface ValueChangeListener {
    fun onAmountChanged(data: AmountChange?)
}

/** An amount of a slider field changed. */
interface AmountChangeListener {
    fun onAmountChanged(data: AmountChange?)
}

/** The amount text of the form changed. */
interface AmountTextListener {
    fun onAmountTextChanged(content: String?)
}

/** A form input's value changed. */
interface OptionSelectListener {
    fun onInputChanged(data: DepositInputData?)
}
