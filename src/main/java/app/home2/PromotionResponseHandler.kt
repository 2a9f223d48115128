/*
 * Publishes the promotion list when handleResponse accepts the response and updateEmptyState
 * passes. A null list then falls back to an empty one rather than skipping the emit.
 */
package app.home2

import com.evneren.twentyseven9.server.response.JsonPromotion

class PromotionResponseHandler(val viewModel: PromotionViewModel) : (JsonPromotion) -> Unit {
    override fun invoke(p1: JsonPromotion) {
        if (viewModel.handleResponse(p1)) {
            if (viewModel.updateEmptyState(p1.data?.promoArr)) {
                val arrList = p1.data?.promoArr ?: arrayListOf()
                viewModel.promoList.onNext(arrList)
            }
        }
    }
}
