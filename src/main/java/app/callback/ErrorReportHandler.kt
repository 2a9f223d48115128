/*
 * Passes each ErrorInfo straight to the owner's handleError and drops the Boolean result.
 */
package app.callback

import com.evneren.twentyseven9.server.response.ErrorInfo

internal class ErrorReportHandler(val owner: GameListViewModel2) : Function1<ErrorInfo, Unit> {
    override fun invoke(info: ErrorInfo) {
        owner.handleError(info)
    }
}
