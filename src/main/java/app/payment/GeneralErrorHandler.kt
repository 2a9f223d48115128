/*
 * Passes any request error to DepositViewModel.handleError and ignores its result.
 */
package app.payment

import com.evneren.twentyseven9.server.response.ErrorInfo
import kotlin.jvm.functions.Function1

internal class GeneralErrorHandler(private val owner: DepositViewModel) : Function1<ErrorInfo, Unit> {
        override fun invoke(error: ErrorInfo) {
            owner.handleError(error)
        }
    }
