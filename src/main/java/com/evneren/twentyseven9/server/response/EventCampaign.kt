/*
 * Reads a banner, url and title, all Strings; banner here is text, not the Banner object other
 * types nest.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventCampaign(
    @SerializedName("banner")
    val banner: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("title")
    val title: String? = null,
) : Serializable
