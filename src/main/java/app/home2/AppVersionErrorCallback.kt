/*
 * Passes an app version request's ErrorInfo to StartupViewModel.handleError as a one-argument
 * callback.
 */
package app.home2

import app.lambda.LambdaBase
import com.evneren.twentyseven9.server.response.ErrorInfo

class AppVersionErrorCallback(private val viewModel: StartupViewModel) : LambdaBase(1),
    Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) { viewModel.handleError(error) }
}
