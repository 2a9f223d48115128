/*
 * Data of the promotion response: one banner, the content-type categories and the promo entries,
 * kept as separate lists in the order sent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class PromotionCover(
    @SerializedName("banner")
    val banner: PromotionBanner? = null,

    @SerializedName("promo_content_type")
    val promoContentType: ArrayList<PromoContentType>? = null,

    @SerializedName("promo_arr")
    val promoArr: ArrayList<PromoArr>? = null,
) : Serializable
