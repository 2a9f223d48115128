/*
 * A name and type pair for one of the history categories listed in HistoryCover.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HistoryType(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,
) : Serializable
