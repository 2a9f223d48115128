/*
 * Envelope carrying UserCover under data, shared with both register wrappers.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonLogin(
    @SerializedName("data")
    val data: UserCover? = null,
) : RootResponse()
