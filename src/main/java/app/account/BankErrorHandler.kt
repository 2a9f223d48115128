/*
 * Adapts an ErrorInfo callback so that API failures go to the bank-account view model's
 * handleError.
 */
package app.account

import com.evneren.twentyseven9.server.response.ErrorInfo

class BankErrorHandler(val owner: BankAccountViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        owner.handleError(error)
    }
}
