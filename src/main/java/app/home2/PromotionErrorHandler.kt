/*
 * Passes the error to handleError. When that returns true, it shows the first promotionId field
 * message, if one exists.
 */
package app.home2

import com.evneren.twentyseven9.server.response.ErrorInfo

class PromotionErrorHandler(
    val viewModel: PromotionViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(p1: ErrorInfo) {
        if (viewModel.handleError(p1)) {
            p1.error?.promotionId?.firstOrNull()?.let {
                viewModel.errorMessage.onNext(it)
            }
        }
    }
}
