/*
 * Envelope whose data key maps to WithdrawalCover, null when missing.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonWithdrawal(
    @SerializedName("data")
    val data: WithdrawalCover? = null,
) : RootResponse()
