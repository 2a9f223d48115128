/*
 * Envelope pairing RootResponse code and message with an AddDepositCover data object.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonAddDeposit(
    @SerializedName("data")
    val data: AddDepositCover? = null,
) : RootResponse()
