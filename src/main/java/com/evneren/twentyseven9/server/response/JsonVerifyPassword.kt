/*
 * Wraps VerifyPasswordCover under data with the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonVerifyPassword(
    @SerializedName("data")
    val data: VerifyPasswordCover? = null,
) : RootResponse()
