/*
 * Holds a promotion id and a ValidateModel for the promotion detail screen as behavior subjects,
 * with promotionCode as a second name for the same promoId subject. It starts no requests itself.
 */
package app.home2

import android.app.Application
import app.repository.AccountRepository2
import app.ui.BaseViewModel
import app.util.RxExtensions
import app.util.ValidateModel

class PromotionDetailViewModel(
    application: Application,
    val repository: AccountRepository2
) : BaseViewModel(application) {
    val promoId: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = RxExtensions.createBehavior()
    val promotion: io.reactivex.rxjava3.subjects.BehaviorSubject<ValidateModel> = RxExtensions.createBehavior()

    /** The code typed in the promo code dialog. */
    val promotionCode get() = promoId
}
