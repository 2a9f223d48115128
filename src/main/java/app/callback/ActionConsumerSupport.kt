package app.callback

import android.view.View
import io.reactivex.rxjava3.functions.Consumer
import app.account.observe as observeNow
import app.adapter.EventCampaignAdapter
import app.adapter2.UserBankAdapter
import com.evneren.twentyseven9.server.response.EventCampaign
import com.evneren.twentyseven9.server.response.UserBanks

/** Property form of visibilityOf(): VISIBLE for true, GONE for false or null. */
internal val Boolean?.visibilityOf: Int get() = if (this == true) View.VISIBLE else View.GONE

@Suppress("UNCHECKED_CAST")
internal fun EventCampaignAdapter.updateList(items: ArrayList<*>?) = updateList(items as List<EventCampaign>?)

@Suppress("UNCHECKED_CAST")
internal fun UserBankAdapter.updateList(items: ArrayList<*>?) = updateList(items as List<UserBanks>?)

/** A promotion content type's tab title. */
internal val com.evneren.twentyseven9.server.response.PromoContentType.name get() = label

/**
 * Subscribes [consumer] to [observable] for as long as the view model's screen lives, at once on
 * the caller's thread: the branches read the result (a subject's current value) right after.
 */
internal fun <T : Any> app.ui.BaseViewModel.observe(
    observable: io.reactivex.rxjava3.core.Observable<T>,
    consumer: Consumer<in T>
) = observeNow(observable, consumer)
