/*
 * Wraps ChangeGamePasswordCover under data with the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonChangeGamePassword(
    @SerializedName("data")
    val data: ChangeGamePasswordCover? = null,
) : RootResponse()
