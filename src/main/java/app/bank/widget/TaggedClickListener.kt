package app.bank.widget

import android.view.View
import com.evneren.twentyseven9.server.response.AbBankOptions
import com.linecorp.linesdk.widget.LoginButton

/**
 * Mode 0 copies the bank account number of a deposit row. Any other mode passes the click to
 * LoginButton.e.
 */
class TaggedClickListener(private val mode: Int, private val view: View, private val data: Any?) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        when (mode) {
            //autoBankCopy
            0 -> (view as DepositAccountWidget).copyListener.onCopy((data as AbBankOptions?)?.bankAccountNo)
/* Left out of the build: a LINE SDK internal (LoginButton.e) that R8 merged in here; no public API (see README).
            else -> LoginButton.e(view as LoginButton, data as View.OnClickListener?, it)
*/
        }

    }

}
