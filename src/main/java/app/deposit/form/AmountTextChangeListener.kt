package app.deposit.form

import app.deposit.model.DepositInputData
import android.content.Intent
import app.deposit.model.AmountChange
import app.deposit.model.BalanceEntry
import app.deposit.model.DepositOption
import app.util.DocumentListener
import app.util.InputChangeListener
import app.util.ValueChangeListener
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity

/**
 * Listens to the deposit form's amount options, file pickers and checkboxes: amounts and checkbox
 * entries go to the screen's relays, and a file field opens the document picker (request 1001).
 */
class AmountTextChangeListener(val activity: DepositActivity) :
    ValueChangeListener,
    DocumentListener,
    InputChangeListener {

    override fun onAmountChanged(data: AmountChange?) {
        data?.let { activity.amountChangeRelay.onNext(it) }
    }

    override fun onOptionSelected(option: DepositOption) {
        activity.optionRelay.onNext(option)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        }
        activity.startActivityForResult(intent, 1001)
    }

    // A ticked checkbox is its field's value (empty when unticked); it does not change the amount.
    override fun onInputChanged(entry: BalanceEntry) {
        activity.inputDataRelay.onNext(DepositInputData("checkbox", entry.key, if (entry.isAdd) entry.value else ""))
    }
}
