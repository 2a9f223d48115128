package app.home2

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepository2
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.PromoArr

/**
 * Promotion screen state; the response and error handler classes reach these members through this
 * view model.
 */
class PromotionViewModel(
    application: Application, val sessionManager: SessionManager, val repository: AccountRepository2
) : BaseViewModel(application) {
    val loading = RxExtensions.createBehaviorDefault(false)
    val selectedPromoId: pi.a_2<String> = RxExtensions.createBehavior()
    val promoList: pi.a_2<ArrayList<PromoArr>> = RxExtensions.createBehavior()
    /**
     * selectedPromo and promoClicked carry a PromoArr, while the login and register requests carry
     * no payload.
     */
    val selectedPromo: pi.b_2<PromoArr> = RxExtensions.createPublish()
    val onLoginRequested: pi.b_2<Unit> = RxExtensions.createPublish()
    val onRegisterRequested: pi.b_2<Unit> = RxExtensions.createPublish()
    val promoClicked: pi.b_2<PromoArr> = RxExtensions.createPublish()
}
