/*
 * Wraps the paged referral bonus records under referral_records.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralBonusCover(
    @SerializedName("referral_records")
    val referralRecords: ReferralRecords? = null,
) : Serializable
