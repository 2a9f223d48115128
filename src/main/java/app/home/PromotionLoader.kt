package app.home

import app.home2.PromotionDetailViewModel
import app.util.createValidateModel
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 16 (callback/ActionConsumer 21): whether the promo code is filled in becomes the
 * promotion's validation on a [PromotionDetailViewModel].
 */
class PromotionLoader(private val kind: Int, private val target: Any) : Consumer<Any> {
    override fun accept(item: Any) {
        when (kind) {
            16 -> (target as PromotionDetailViewModel).promotion.onNext(
                createValidateModel(item as Boolean, R.string.validation_promo_code_empty)
            )
        }
    }
}
