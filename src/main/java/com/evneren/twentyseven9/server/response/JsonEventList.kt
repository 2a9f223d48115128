/*
 * Envelope whose data is a bare EventCampaign list rather than a cover object.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class JsonEventList(
    @SerializedName("data")
    val data: ArrayList<EventCampaign>? = null,
) : RootResponse()
