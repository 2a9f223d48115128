/*
 * Forwards form events from the deposit screen's widgets into the activity's subjects. A dropdown
 * click publishes the chosen option, and opens SpinnerPickerActivity with the spinner as the
 * "OBJECT" extra when the spinner has entries. Amount changes go to amountChange and amount text
 * goes to amountText.
 */
package app.deposit.form

import android.content.Intent
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import app.deposit.model.AmountChange
import app.deposit.model.DepositOption
import app.util.AmountChangeListener
import app.util.AmountTextListener
import app.util.DropdownChangeListener
import app.ui.SpinnerModel

class DepositEventListener(val activity: DepositActivity) :
    DropdownChangeListener,
    AmountTextListener,
    AmountChangeListener {
    override fun onDropdownClick(listenerModel: DepositOption, spinner: SpinnerModel?) {
        activity.selectedOption.onNext(listenerModel)

        // A null spinner throws at !!. The option is already published by then, so an empty list
        // records the selection without opening a picker.
        if (!spinner!!.spinnerList.isNullOrEmpty()) {
            val intent = Intent(activity.getContext(), SpinnerPickerActivity::class.java)
            intent.putExtra("OBJECT", spinner)
            activity.startActivity(intent)
        }
    }

    override fun onAmountChanged(data: AmountChange?) {
        activity.amountChange.onNext(data)
    }

    override fun onAmountTextChanged(content: String?) {
        // Null text is dropped here, so amountText never receives null.
        val url = content ?: return
        activity.amountText.onNext(url)
    }
}
