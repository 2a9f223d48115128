package app.payment

import android.app.Application
import app.model.PromoItem
import app.ui.BaseViewModel
import app.util.behaviorRelay
import app.util.publishRelay

/**
 * Holds transfer form state only; clicks surface through clickEvent for the screen to act on.
 */
class TransferViewModel(application: Application) : BaseViewModel(application) {

    val selectedPromo = behaviorRelay<PromoItem>()
    val amount = behaviorRelay<String>()
    val remark = behaviorRelay<String>()
    val promoCode = behaviorRelay<String>()
    val clickEvent = publishRelay<Unit>()

}
