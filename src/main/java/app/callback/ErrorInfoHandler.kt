/*
 * Forwards every ErrorInfo to the GameListViewModel2's handleError and ignores the Boolean it
 * returns.
 */
package app.callback

import com.evneren.twentyseven9.server.response.ErrorInfo

internal class ErrorInfoHandler(val owner: GameListViewModel2) : Function1<ErrorInfo, Unit> {
    override fun invoke(info: ErrorInfo) {
        owner.handleError(info)
    }
}
