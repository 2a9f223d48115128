/*
 * Envelope for PreTransferCover under data plus code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonPreTransfer(
    @SerializedName("data")
    val data: PreTransferCover? = null,
) : RootResponse()
