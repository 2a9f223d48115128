/*
 * Wraps GetLoginGameCover, whose game session sits under data.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonGetLoginGame(
    @SerializedName("data")
    val data: GetLoginGameCover? = null,
) : RootResponse()
