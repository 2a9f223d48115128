/*
 * Wraps PreWithdrawalCover under data beside the inherited code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonPreWithdrawal(
    @SerializedName("data")
    val data: PreWithdrawalCover? = null,
) : RootResponse()
