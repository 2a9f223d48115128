/*
 * Click handler that passes the account number from inputs.bankInfo to the widget's
 * bankListener.onCopy, or null when bankInfo is absent.
 */
package app.bank.widget

import android.view.View
import com.evneren.twentyseven9.server.response.Inputs

class SingleBankInfoCopyListener(
    private val widget: SingleBankInfoWidget,
    private val inputs: Inputs
): Function1<View, Unit> {
    override fun invoke(view: View) {
        widget.bankListener.onCopy(inputs.bankInfo?.bankAccountNo)
    }
}
