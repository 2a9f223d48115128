/*
 * State for the promotion list screen: the list, the selected promo id, and click, login and
 * register events live in subjects. PromotionResponseHandler fills promoList, and
 * PromotionErrorHandler surfaces field errors. Retry and promotion taps are forwarded to
 * dispatcher objects built with fixed action codes.
 */
package app.home2

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepository2
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.PromoArr
import app.dialog.UiEventConsumer
import app.dispatch2.CallbackDispatcher

class PromotionViewModel(
    application: Application, val sessionManager: SessionManager, val repository: AccountRepository2
) : BaseViewModel(application) {
    val loading = RxExtensions.createBehaviorDefault(false)
    val selectedPromoId: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = RxExtensions.createBehavior()
    val promoList: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<PromoArr>> = RxExtensions.createBehavior()
    val selectedPromo: io.reactivex.rxjava3.subjects.PublishSubject<PromoArr> = RxExtensions.createPublish()
    val onLoginRequested: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = RxExtensions.createPublish()
    val onRegisterRequested: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = RxExtensions.createPublish()
    val promoClicked: io.reactivex.rxjava3.subjects.PublishSubject<PromoArr> = RxExtensions.createPublish()

    fun onDialogOpen(promoId: String) = selectedPromoId.onNext(promoId)
    /**
     * Each call builds a new CallbackDispatcher; no dispatcher is kept between calls.
     */
    fun onRetry(unit: Unit) = CallbackDispatcher(19, this).accept(unit)
    /** A tap on a promotion joins it (UiEventConsumer 9). */
    fun onPromoSelected(position: Int) = UiEventConsumer(9, this).accept(position)
    fun onPromoClicked(position: Int) {
        // An out-of-range position or a list that has not loaded yet emits nothing.
        promoList.value?.getOrNull(position)?.let { selectedPromo.onNext(it) }
    }
}
