/*
 * Error callback for the message center that forwards each ErrorInfo to
 * MessageCenterViewModel.handleError and does nothing else.
 */
package app.home2

import app.lambda.LambdaBase
import com.evneren.twentyseven9.server.response.ErrorInfo

internal class MessageCenterErrorHandler(
    private val viewModel: MessageCenterViewModel
) : LambdaBase(1), Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) { viewModel.handleError(error) }
}
