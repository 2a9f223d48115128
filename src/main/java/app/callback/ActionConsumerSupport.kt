package app.callback

import android.view.View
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
