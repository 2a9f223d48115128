/*
 * Wraps MasterDataCover under data beside the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonMasterData(
    @SerializedName("data")
    val data: MasterDataCover? = null,
) : RootResponse()
