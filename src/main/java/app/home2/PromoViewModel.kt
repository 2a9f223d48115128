/*
 * Holds promos in a subject and forwards each PromoArr and screen-show call to an ActionConsumer
 * with fixed codes.
 */
package app.home2

import android.app.Application
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.PromoArr
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.dispatch2.ActionConsumer

class PromoViewModel(application: Application) : BaseViewModel(application) {

    val promos: BehaviorSubject<PromoArr> = RxExtensions.createSubject()

    fun onPromoArr(promo: PromoArr) = ActionConsumer(20, this).accept(promo)
    fun onShow() = app.callback.ActionConsumer(23, this).accept(Unit)
}
