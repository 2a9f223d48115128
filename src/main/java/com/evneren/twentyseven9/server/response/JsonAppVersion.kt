/*
 * Wraps AppVersionCover under data, with code and message from RootResponse.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonAppVersion(
    @SerializedName("data")
    val data: AppVersionCover? = null,
) : RootResponse()
