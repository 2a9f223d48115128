package app.dialog

import app.binding.ImageWebIncludeBinding
import app.util.RxExtensions
import com.evneren.twentyseven9.util.DisposeBag

/** Inputs of [PromoDetailsFragment]: close clicks and the dialog's dispose bag. */
class PromoPopupHelper(
    val dialog: PromoDetailsFragment,
    val binding: ImageWebIncludeBinding,
) {
    /**
     * This emits on every tap of the popup header's close icon.
     */
    fun closeClicks() = RxExtensions.clicks(binding.popupHeaderLayout.closeImageView)

    fun disposeBag(): DisposeBag = dialog.disposeBag
}
