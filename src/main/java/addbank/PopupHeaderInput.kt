/*
 * Exposes this promotion fragment's dispose bag and header close-icon click stream for view-model
 * wiring.
 */
package addbank

import com.evneren.twentyseven9.util.DisposeBag
import app.util.clicks

class PopupHeaderInput(private val fragment: PromotionDetailFragment) {

    fun getDisposeBag(): DisposeBag = fragment.disposeBag
    fun closeClicks() = fragment.binding.popupHeaderLayout.closeImageView.clicks()
}
