/*
 * Passes each login error to the view model's handleError and ignores its result.
 */
package app.auth

import com.evneren.twentyseven9.server.response.ErrorInfo

class LoginErrorHandler(private val viewModel: LoginViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(p1: ErrorInfo) {
        viewModel.handleError(p1)
    }
}
