/*
 * Once handleError accepts the error, emits the first gameCode entry on errorMessage; a null or
 * empty gameCode emits nothing.
 */
package app.callback

import app.util.accept
import com.evneren.twentyseven9.server.response.ErrorInfo

internal class GameCodeErrorCallback(val owner: GameListViewModel2) : Function1<ErrorInfo, Unit> {
    override fun invoke(info: ErrorInfo) {
        if (owner.handleError(info)) {
            val error = info.error
            if (error?.gameCode?.isNotEmpty() == true) {
                owner.errorMessage.accept(info.error?.gameCode?.firstOrNull() ?: "")
            }
        }
    }
}
