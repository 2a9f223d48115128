/*
 * Wraps the VerifyCode object sent under verify_code in a verification-code response.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MobileVerificationCodeCover(
    @SerializedName("verify_code")
    val verifyCode: VerifyCode? = null,
) : Serializable
