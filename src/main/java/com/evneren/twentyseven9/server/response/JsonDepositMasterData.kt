/*
 * Envelope whose data key maps to DepositMasterDataCover, null when missing.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonDepositMasterData(
    @SerializedName("data")
    val data: DepositMasterDataCover? = null,
) : RootResponse()
