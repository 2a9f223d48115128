package app.model

import com.evneren.twentyseven9.server.response.HistoryData
import java.io.Serializable

/** One history row with the currency it is shown in. */
data class HistoryItem(
    val historyData: HistoryData?,
    val currency: String?
) : Serializable
