/*
 * Wraps AddFavoriteGameCover under data, beside the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonAddFavoriteGame(
    @SerializedName("data")
    val data: AddFavoriteGameCover? = null,
) : RootResponse()
