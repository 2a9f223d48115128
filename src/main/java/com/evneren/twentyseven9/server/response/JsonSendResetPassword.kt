/*
 * Envelope whose data key maps to SendResetPasswordCover, null when absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonSendResetPassword(
    @SerializedName("data")
    val data: SendResetPasswordCover? = null,
) : RootResponse()
