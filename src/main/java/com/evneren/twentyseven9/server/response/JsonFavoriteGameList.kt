/*
 * Wraps FavoriteGameListCover under data beside the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonFavoriteGameList(
    @SerializedName("data")
    val data: FavoriteGameListCover? = null,
) : RootResponse()
