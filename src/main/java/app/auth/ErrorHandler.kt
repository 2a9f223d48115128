/*
 * Callback that passes each received ErrorInfo to the owner's handleError method.
 */
package app.auth

import com.evneren.twentyseven9.server.response.ErrorInfo

class ErrorHandler(val owner: StartupViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(value: ErrorInfo) {
        owner.handleError(value)
    }
}
