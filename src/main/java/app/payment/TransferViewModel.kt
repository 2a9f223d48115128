/*
 * Holds the transfer form inputs and the selected promotion, and splits that promotion into image,
 * title and description streams for a detail view. Calling publishPromotionDetail emits
 * refreshEvent, whose subscriber copies the current promotion's fields into those streams. Several
 * getters are aliases that return these same relays.
 */
package app.payment

import android.app.Application
import app.model.PromoItem
import app.ui.BaseViewModel
import app.util.behaviorRelay
import app.util.publishRelay

class TransferViewModel(application: Application) : BaseViewModel(application) {

    val selectedPromo = behaviorRelay<PromoItem>()
    val amount = behaviorRelay<String>()
    val remark = behaviorRelay<String>()
    val promoCode = behaviorRelay<String>()
    val clickEvent = publishRelay<Unit>()

    val promoSubject get() = selectedPromo
    val promotionDetail get() = selectedPromo
    val imageUrlSubject = behaviorRelay<String>()
    val titleSubject = behaviorRelay<String>()
    val descriptionSubject = behaviorRelay<String>()
    val onSetupDrawee get() = imageUrlSubject
    val onSetTitle get() = titleSubject
    val onSetupWebView get() = descriptionSubject
    val onDismiss = publishRelay<Unit>()
    val refreshEvent = publishRelay<Unit>()

    init {
        // Copies the current promotion's fields into their own subjects.
        refreshEvent.subscribe {
            // With no promotion selected, or with a null field, the matching subject keeps its
            // previous value.
            selectedPromo.value?.let { promo ->
                promo.image?.let(imageUrlSubject::onNext)
                promo.title?.let(titleSubject::onNext)
                promo.content?.let(descriptionSubject::onNext)
            }
        }
    }

    fun publishPromotionDetail() = refreshEvent.onNext(Unit)

}
