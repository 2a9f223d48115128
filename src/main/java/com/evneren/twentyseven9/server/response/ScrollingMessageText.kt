/*
 * One scrolling message held as six strings under the keys en, cn, th, vi, ph and id, each null
 * when its key is missing, so a reader needs a fallback.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScrollingMessageText(
    @SerializedName("en")
    val en: String? = null,

    @SerializedName("cn")
    val cn: String? = null,

    @SerializedName("th")
    val th: String? = null,

    @SerializedName("vi")
    val vi: String? = null,

    @SerializedName("ph")
    val ph: String? = null,

    @SerializedName("id")
    val id: String? = null,
) : Serializable
