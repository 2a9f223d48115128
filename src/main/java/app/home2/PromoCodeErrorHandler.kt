/*
 * Shows the first promo-code error in errorMessage, but only after handleError returns true. If
 * there are no promo-code errors, no message is shown.
 */
package app.home2

import app.util.accept
import com.evneren.twentyseven9.server.response.ErrorInfo

class PromoCodeErrorHandler(private val viewModel: PromotionDetailViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.apply {
            if (!this.handleError(errorInfo)) return@apply
            errorInfo.error?.let { generalError ->
                if (generalError.promoCode.isNullOrEmpty()) return@let
                generalError.promoCode?.firstOrNull()?.let { this.errorMessage.accept(it) }
            }
        }
    }
}
