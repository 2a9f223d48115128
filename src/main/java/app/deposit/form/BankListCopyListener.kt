package app.deposit.form

import app.util.CopyPasteHandler
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity

/** Copies a deposit account's number; an empty one shows a toast instead. */
class BankListCopyListener(val activity: DepositActivity) : CopyPasteHandler {
    override fun onCopy(content: String?) {
        if (content.isNullOrEmpty()) {
            activity.showToast(activity.getString(R.string.common_text_is_empty))
        } else {
            activity.copyToClipboard("", content)
        }
    }
}
