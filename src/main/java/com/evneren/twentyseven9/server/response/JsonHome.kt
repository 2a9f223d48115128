/*
 * Envelope for HomeCover under data plus RootResponse code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonHome(
    @SerializedName("data")
    val data: HomeCover? = null,
) : RootResponse()
