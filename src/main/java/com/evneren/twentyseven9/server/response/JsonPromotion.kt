/*
 * Wraps PromotionCover under data with RootResponse code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonPromotion(
    @SerializedName("data")
    val data: PromotionCover? = null,
) : RootResponse()
