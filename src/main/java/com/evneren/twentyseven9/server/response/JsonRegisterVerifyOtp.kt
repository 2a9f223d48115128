/*
 * Envelope for RegisterVerifyOtpCover under data plus code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonRegisterVerifyOtp(
    @SerializedName("data")
    val data: RegisterVerifyOtpCover? = null,
) : RootResponse()
