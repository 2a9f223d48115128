/*
 * Data returned before a transfer: a total turnover, a GameBalance list from game_balance, and the
 * promos listed as PreTransferPromo entries.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class PreTransferCover(
    @SerializedName("total_turnover")
    val totalTurnover: Double? = null,

    @SerializedName("game_balance")
    val gameBalance: ArrayList<GameBalance>? = null,

    @SerializedName("promos")
    val promos: ArrayList<PreTransferPromo>? = null,
) : Serializable
