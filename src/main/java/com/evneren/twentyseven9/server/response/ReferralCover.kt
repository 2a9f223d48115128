/*
 * Carries the referrer link string from the referral response.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralCover(
    @SerializedName("referrer_link")
    val referrerLink: String? = null,
) : Serializable
