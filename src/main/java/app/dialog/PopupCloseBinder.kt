/*
 * Exposes the click stream of the popup header's close image and hands back the owning fragment's
 * dispose bag for subscriptions.
 */
package app.dialog

import app.binding.HtmlBinding
import app.util.RxExtensions
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class PopupCloseBinder(
    val owner: MessageDetailsFragment,
    val binding: HtmlBinding,
) {
    fun closeClicks(): Observable<Unit> = RxExtensions.clicks(binding.popupHeaderLayout.closeImageView)

    fun disposeBag(): DisposeBag = owner.disposeBag
}
