/*
 * Gson model of the verification reward: the amount, its currency, and Boolean flags for
 * authorization, mobile verification, and whether email and mobile are verified. AccountExtrasTest
 * polls isEmailVerified and isMobileVerified on the home data to know which popup state to expect.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyReward(
    @SerializedName("verify_reward")
    val verifyReward: Double? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("is_authorized")
    var isAuthorized: Boolean? = null,

    @SerializedName("verify_mobile")
    val verifyMobile: Boolean? = null,

    @SerializedName("is_mobile_verified")
    val isMobileVerified: Boolean? = null,

    @SerializedName("is_email_verified")
    val isEmailVerified: Boolean? = null,
) : Serializable
