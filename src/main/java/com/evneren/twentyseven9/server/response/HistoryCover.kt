/*
 * Data of a history response: the available history types and one History page of rows.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class HistoryCover(
    @SerializedName("history_type")
    val historyType: ArrayList<HistoryType>? = null,

    @SerializedName("history")
    val history: History? = null,
) : Serializable
