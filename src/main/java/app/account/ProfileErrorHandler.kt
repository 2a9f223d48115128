/*
 * Adapts an ErrorInfo callback so that API failures go to ProfileViewModel's handleError.
 */
package app.account

import com.evneren.twentyseven9.server.response.ErrorInfo

class ProfileErrorHandler(val owner: ProfileViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        owner.handleError(error)
    }
}
