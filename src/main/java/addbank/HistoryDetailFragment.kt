/*
 * A plain dialog that lists one history row's fields, one per line, with an OK button that only
 * closes it.
 */
package addbank

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.model.HistoryItem

/** Shows one history row's details ("OBJECT": HistoryItem). */
class HistoryDetailFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or wrongly typed argument gives null data. Every field is then dropped and the
        // message is empty.
        val data = (arguments?.getSerializable("OBJECT") as? HistoryItem)?.historyData
        // listOfNotNull skips each absent field, so no blank lines appear. The wallet line falls
        // back to name, and the amount is formatted with the row's currency.
        val lines = listOfNotNull(
            data?.id, data?.wallet ?: data?.name, data?.toWallet, data?.promoName, data?.createdAt, data?.status,
            data?.amount?.let { app.util.KeyboardUtils.formatAmountDefault(it, data.currency, 2) },
        )
        return AlertDialog.Builder(requireContext())
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
