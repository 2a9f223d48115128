package app.dispatch2

import app.ui.GameLink
import bi.b_2

class EventCampaignConsumer(val owner: HomeViewModel, val action: Int) :
    b_2<Any> {
    override fun a(value: Any) {
        when (action) {
            0 -> {
                owner.errorDialogEvent.e(Unit)
            }

            1 -> {
                owner.fetchHomeData()
            }

            else -> {
                value as Int
                // A missing loading flag counts as loading. Only when not loading is a refresh
                // triggered; otherwise the campaign at this index is opened.
                val isLoading = owner.isLoadingSubject.k() ?: true
                if (!isLoading) {
                    owner.refreshTrigger.e(Unit)
                } else {
                    val item = owner.eventCampaignsSubject.k()?.get(value)
                    owner.showMessageEvent.e(GameLink(item?.url, null, item?.title, 1))
                }
            }
        }
    }
}
