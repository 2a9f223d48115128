/*
 * Envelope for GameProviderListCover under data plus code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonGameProviderList(
    @SerializedName("data")
    val data: GameProviderListCover? = null,
) : RootResponse()
