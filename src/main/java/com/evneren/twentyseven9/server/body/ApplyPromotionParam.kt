/*
 * A Gson-mapped body with a promotion id and a promo code, both null unless set.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApplyPromotionParam(
    @SerializedName("promotion_id")
    var promotionId: String? = null,

    @SerializedName("promo_code")
    var promoCode: String? = null,
) : Serializable
