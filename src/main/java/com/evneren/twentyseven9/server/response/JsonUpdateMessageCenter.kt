/*
 * Wraps UpdateMessageCenterCover under data beside code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonUpdateMessageCenter(
    @SerializedName("data")
    val data: UpdateMessageCenterCover? = null,
) : RootResponse()
