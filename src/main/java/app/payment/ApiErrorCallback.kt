/*
 * Shows the server error body as a general message, but only when DepositViewModel.handleError
 * returns true.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo
import kotlin.jvm.functions.Function1

internal class ApiErrorCallback(private val owner: DepositViewModel) : Function1<ErrorInfo, Unit> {
        override fun invoke(error: ErrorInfo) {
            if (owner.handleError(error)) owner.showGeneralError(error.error)
        }
    }
