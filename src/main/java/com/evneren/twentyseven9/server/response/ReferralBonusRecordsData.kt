/*
 * One referral bonus row: the username, creation time and status, all kept as unparsed strings.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralBonusRecordsData(
    @SerializedName("username")
    val username: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("status")
    val status: String? = null,
) : Serializable
