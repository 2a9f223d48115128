/*
 * Gson response with a country id and a nullable Boolean read from "verify_otp".
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyOtp(
    @SerializedName("country_id")
    val countryId: String? = null,

    @SerializedName("verify_otp")
    val verifyOtp: Boolean? = null,
) : Serializable
