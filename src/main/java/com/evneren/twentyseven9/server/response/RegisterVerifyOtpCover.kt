/*
 * OTP data after registration: a verify prefix string and an Int countdown whose unit this class
 * does not fix.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegisterVerifyOtpCover(
    @SerializedName("verify_prefix")
    val verifyPrefix: String? = null,

    @SerializedName("countdown")
    val countdown: Int? = null,
) : Serializable
