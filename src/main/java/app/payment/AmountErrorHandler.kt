/*
 * Shows a withdraw amount failure as a field error once the view model's handleError returns true;
 * only the first server message is used, and it goes to bankError.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo
import app.util.createValidateModel

internal class AmountErrorHandler(private val owner: WithdrawViewModel) : Function1<ErrorInfo, Unit> {
        override fun invoke(error: ErrorInfo) {
            if (owner.handleError(error)) {
                if (!error.error?.amount.isNullOrEmpty()) {
                    owner.bankError.onNext(
                        createValidateModel(
                            false, error.error?.amount?.let { it.firstOrNull() }
                        )
                    )
                }
            }
        }
    }
