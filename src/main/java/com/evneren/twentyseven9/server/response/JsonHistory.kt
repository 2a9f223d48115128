/*
 * Wraps HistoryCover under data with the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonHistory(
    @SerializedName("data")
    val data: HistoryCover? = null,
) : RootResponse()
