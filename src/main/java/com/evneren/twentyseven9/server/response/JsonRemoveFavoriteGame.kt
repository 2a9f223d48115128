/*
 * Wraps RemoveFavoriteGameCover under data with the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonRemoveFavoriteGame(
    @SerializedName("data")
    val data: RemoveFavoriteGameCover? = null,
) : RootResponse()
