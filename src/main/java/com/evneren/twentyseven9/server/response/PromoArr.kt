/*
 * One promotion entry, used by both PromotionCover.promoArr and HomeCover.hotPromo, keyed by
 * promotion_id with content text and a PromoImage.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromoArr(
    @SerializedName("promotion_id")
    val promotionId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("image")
    val image: PromoImage? = null,
) : Serializable
