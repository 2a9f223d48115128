/*
 * Loads the promotion screen: fetchPromotion reads language and currency from the session, calls
 * the promotion API filtered by the selected content type's id, and spreads the response over the
 * banner, tab and list subjects. The tab list is filled once and kept, while the promo list is
 * replaced on each fetch that returns items. Lifecycle and banner callbacks are forwarded to
 * dispatcher objects with fixed codes.
 */
package app.home2

import android.app.Application
import app.api.ApiService3
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.SpinnerOutputModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.PromoArr
import com.evneren.twentyseven9.server.response.PromoContentType
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.repository.AccountRepository2
import app.core.ActionRequest
import app.dispatch2.ActionConsumer
import app.dispatch2.ActionDispatcher
import app.dispatch2.CallbackDispatcher

class PromotionViewModel2(application: Application, val eventSubscribeManager: EventSubscribeManager, val sessionManager: SessionManager, val repository: AccountRepository2) : BaseViewModel(application) {

    val bannerTitle: BehaviorSubject<String> = RxExtensions.createSubject()
    val bannerImageUrl: BehaviorSubject<String> = RxExtensions.createSubject()
    val promoContentTypes: BehaviorSubject<ArrayList<PromoContentType>> = RxExtensions.createSubject()
    /**
     * Starts with an initial PromoContentType, so the first fetch always has a selected value to
     * read an id from.
     */
    val selectedContentType: BehaviorSubject<PromoContentType> = RxExtensions.createBehaviorSubject(PromoContentType("", ""))
    val promoArrays: BehaviorSubject<ArrayList<PromoArr>> = RxExtensions.createSubject()
    val promoStatus: BehaviorSubject<app.base.PromoStatus> = RxExtensions.createSubject()

    fun fetchPromotion() {
        val langCode = sessionManager.getCurrency()?.selectedLanguage
        val currency = sessionManager.getCurrency()?.currency
        // Set before the request starts; the response handling here never resets it, so that is
        // left to requestApi or handleError.
        loadState.onNext(LoadingState.LOADING)

        requestApi(
            RetrofitClient.retrofitProvider(ApiService3::class.java).getPromotion(
                langCode,
                currency,
                selectedContentType.value?.id
            ),
            success = { response ->
                if (response.handleResponse()) {
                    // Title and image are pushed separately, and only when present, so a missing
                    // field leaves the earlier value in place.
                    response.data?.banner?.title?.let { bannerTitle.onNext(it) }
                    response.data?.banner?.imageUrl?.let { bannerImageUrl.onNext(it) }
                    // The tabs are set only while the subject is still empty, so refetching for
                    // one tab never replaces the tab list.
                    if (promoContentTypes.value.isNullOrEmpty() && response.data?.promoContentType.isNotNullOrEmpty()) {
                        response.data?.promoContentType?.apply { promoContentTypes.onNext(this) }
                    }
                    // An empty or missing list leaves the previous promoArrays value in place
                    // rather than clearing it.
                    if (response.data?.promoArr.isNotNullOrEmpty()) {
                        response.data?.promoArr?.apply { promoArrays.onNext(this) } ?: promoArrays.onNext(arrayListOf())
                    }
                }
            },
            error = {
                handleError(it)
            }
        )
    }

    // Retry reads the login state and fetches; back and reload fetch again.
    fun onScreenReady() = ActionDispatcher(18, this).accept(Unit)
    /**
     * Codes 21 and 20 are fixed arguments to the dispatcher classes, and each call passes Unit.
     */
    fun onBackPressed() = ActionConsumer(21, this).accept(Unit)
    fun onReloadRequested() = CallbackDispatcher(20, this).accept(Unit)
    /** The app's event bus: a quick action may preselect a promotion tab (callback ActionConsumer 24). */
    val bannerRelay get() = eventSubscribeManager.events
    /**
     * Forwards the whole ActionRequest with code 24.
     */
    fun onBannerClicked(request: ActionRequest) = app.callback.ActionConsumer(24, this).accept(request)
}
