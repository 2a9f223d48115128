/*
 * Envelope for AuthLineCover under data plus the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonAuthLine(
    @SerializedName("data")
    val data: AuthLineCover? = null,
) : RootResponse()
