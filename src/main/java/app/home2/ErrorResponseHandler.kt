/*
 * Error callback that passes every ErrorInfo straight to the promotion view model's handleError.
 */
package app.home2

import com.evneren.twentyseven9.server.response.ErrorInfo

class ErrorResponseHandler(val viewModel: PromotionViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(p1: ErrorInfo) {
        viewModel.handleError(p1)
    }
}
