/*
 * A promo listed before a transfer, with name, content, image and the wallets it names as plain
 * strings; null wallets means the key was absent, while an empty list means none were sent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class PreTransferPromo(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("promo_name")
    val promoName: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("image")
    val image: PromoImage? = null,

    @SerializedName("wallets")
    val wallets: ArrayList<String>? = null,
) : Serializable
