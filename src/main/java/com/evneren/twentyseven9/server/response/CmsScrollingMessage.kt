/*
 * Reads six ScrollingMessageText objects under the same six keys as CmsContactUsMasterData. The
 * class has no lookup by key, so code that picks one from a key string must map that string to the
 * property itself.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CmsScrollingMessage(
    @SerializedName("my")
    val my: ScrollingMessageText? = null,

    @SerializedName("sg")
    val sg: ScrollingMessageText? = null,

    @SerializedName("th")
    val th: ScrollingMessageText? = null,

    @SerializedName("vn")
    val vn: ScrollingMessageText? = null,

    @SerializedName("ph")
    val ph: ScrollingMessageText? = null,

    @SerializedName("id")
    val id: ScrollingMessageText? = null,
) : Serializable
