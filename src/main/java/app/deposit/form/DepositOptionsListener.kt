/*
 * Routes option-section events from DepositActivity's widgets into its subjects. Selected option
 * ids go to optionIndex, and dropdown clicks publish the option, then open SpinnerPickerActivity
 * when the spinner has entries. Non-null input data goes to inputData, and copy requests either
 * copy the text or show an empty-text toast.
 */
package app.deposit.form

import android.content.Intent
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import app.deposit.model.DepositInputData
import app.deposit.model.DepositOption
import app.util.CopyPasteHandler
import app.util.DropdownChangeListener
import app.util.ItemClickListener
import app.util.OptionSelectListener
import app.ui.SpinnerModel

class DepositOptionsListener(val activity: DepositActivity) :
    DropdownChangeListener,
    ItemClickListener,
    CopyPasteHandler,
    OptionSelectListener {
    override fun onOptionSelected(optionId: Int) {
        activity.optionIndex.onNext(optionId)
    }

    override fun onDropdownClick(listenerModel: DepositOption, spinner: SpinnerModel?) {
        activity.selectedOption.onNext(listenerModel)
        // A null spinner throws at !!, and selectedOption is updated even when no picker opens.
        if (!spinner!!.spinnerList.isNullOrEmpty()) {
            val intent = Intent(activity.getContext(), SpinnerPickerActivity::class.java)
            intent.putExtra("OBJECT", spinner)
            activity.startActivity(intent)
        }
    }

    override fun onInputChanged(data: DepositInputData?) {
        if (data != null) {
            activity.inputData.onNext(data)
        }
    }

    override fun onCopy(content: String?) {
        // Null and empty content both show the toast; otherwise the text is copied with an empty
        // label.
        if (content.isNullOrEmpty()) {
            activity.showToast(activity.getString(R.string.common_text_is_empty))
        } else {
            activity.copyToClipboard("", content)
        }
    }
}
