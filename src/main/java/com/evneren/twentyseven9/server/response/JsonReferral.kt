/*
 * Envelope for ReferralCover under data plus the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonReferral(
    @SerializedName("data")
    val data: ReferralCover? = null,
) : RootResponse()
