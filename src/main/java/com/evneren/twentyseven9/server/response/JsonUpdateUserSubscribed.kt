/*
 * Envelope for UpdateUserSubscribedCover under data plus RootResponse code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonUpdateUserSubscribed(
    @SerializedName("data")
    val data: UpdateUserSubscribedCover? = null,
) : RootResponse()
