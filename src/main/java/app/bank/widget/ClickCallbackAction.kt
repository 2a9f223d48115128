/*
 * Click handler that invokes the BankListListener, if any, and ignores the tapped view.
 */
package app.bank.widget

import android.view.View
import app.deposit.form.BankListListener

class ClickCallbackAction(val callback: BankListListener?) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        callback?.invoke()
    }
}
