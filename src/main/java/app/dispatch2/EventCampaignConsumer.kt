/*
 * Handles three home-screen events for HomeViewModel, chosen by action: 0 raises the error-dialog
 * event, 1 refetches home data, and any other action treats the emitted value as an index into the
 * event campaign list.
 */
package app.dispatch2

import io.reactivex.rxjava3.functions.Consumer
import app.ui.WebViewParams

class EventCampaignConsumer(val owner: HomeViewModel, val action: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (action) {
            0 -> {
                owner.errorDialogEvent.onNext(Unit)
            }

            1 -> {
                owner.fetchHomeData()
            }

            else -> {
                value as Int
                // A missing loading value counts as true. When the flag is false, only
                // refreshTrigger fires. Otherwise the campaign at that index is opened as
                // WebViewParams carrying its url and title; a null list still emits params, with a
                // null url and title.
                val isLoading = owner.isLoadingSubject.value ?: true
                if (!isLoading) {
                    owner.refreshTrigger.onNext(Unit)
                } else {
                    val item = owner.eventCampaignsSubject.value?.get(value)
                    owner.showMessageEvent.onNext(WebViewParams(item?.url, 0, item?.title, 1))
                }
            }
        }
    }
}
