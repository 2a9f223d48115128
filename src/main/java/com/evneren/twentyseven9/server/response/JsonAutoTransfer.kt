/*
 * Wraps AutoTransferCover under data; JsonPostAutoTransfer reuses the same cover type.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonAutoTransfer(
    @SerializedName("data")
    val data: AutoTransferCover? = null,
) : RootResponse()
