package app.bank.widget

import android.view.View
import com.evneren.twentyseven9.server.response.AbBankOptions

/**
 * Mode 0 copies the bank account number of a deposit row.
 */
class TaggedClickListener(private val mode: Int, private val view: View, private val data: Any?) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        when (mode) {
            //autoBankCopy
            0 -> (view as DepositAccountWidget).copyListener.onCopy((data as AbBankOptions?)?.bankAccountNo)
        }

    }

}
