/*
 * Envelope whose data key holds the MobileVerificationCodeCover, null if absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonGetMobileVerificationCode(
    @SerializedName("data")
    val data: MobileVerificationCodeCover? = null,
) : RootResponse()
