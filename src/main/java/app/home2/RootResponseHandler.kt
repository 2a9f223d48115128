/*
 * Handles a promotion request reply by calling handleResponse with withSuccessMessage set. Only if
 * that returns true does retryRelay receive Unit.
 */
package app.home2

import app.util.accept
import com.evneren.twentyseven9.server.response.RootResponse

class RootResponseHandler(private val viewModel: PromotionDetailViewModel) : Function1<RootResponse, Unit> {
    override fun invoke(data: RootResponse) {
        viewModel.apply {
            if (!this.handleResponse(data, withSuccessMessage = true)) {
                return@apply
            }
            this.retryRelay.accept(Unit)
        }
    }
}
