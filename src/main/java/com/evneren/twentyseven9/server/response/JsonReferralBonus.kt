/*
 * Wraps ReferralBonusCover under data beside code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonReferralBonus(
    @SerializedName("data")
    val data: ReferralBonusCover? = null,
) : RootResponse()
