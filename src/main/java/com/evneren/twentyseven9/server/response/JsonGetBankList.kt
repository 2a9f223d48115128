/*
 * Wraps GetBankListCover under data, with RootResponse supplying code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonGetBankList(
    @SerializedName("data")
    val data: GetBankListCover? = null,
) : RootResponse()
