/*
 * Consumer for the update screen whose subtype picks the branch. Subtype 0 stores a Boolean in
 * isDownloading. Any other subtype treats the item as Unit, fires skipUpdateEvent and sends a
 * SKIP_UPDATE event.
 */
package app.home2

import app.util.accept
import app.core.ActionRequest
import app.core.EventType
import io.reactivex.rxjava3.functions.Consumer

internal class HomeFlagObserver(
    private val viewModel: AppUpdateViewModel,
    private val subtype: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (subtype) {
            0 -> {
                // A value that is not a Boolean throws ClassCastException here.
                val isDownloading = value as Boolean
                viewModel.isDownloading.accept(isDownloading)
            }
            else -> {
                value as Unit
                viewModel.skipUpdateEvent.accept(Unit)
                viewModel.eventSubscribe.sendEvent(ActionRequest(EventType.SKIP_UPDATE))
            }
        }
    }
}
