package addbank

import app.adapter2.HistoryAdapter
import app.model.HistoryItem

/** The fragment's list adapter: rows are the history items; the kind is unused. */
fun HistoryAdapter(kind: Int) = HistoryAdapter()

/** Positions of clicked rows. */
val HistoryAdapter.filterFlow get() = clickEvents

fun HistoryAdapter.setItems(list: ArrayList<HistoryItem>) = setItems(list.mapNotNull { it.historyData })

/** Whether the label shows an error. */
val app.util.ValidateLabel.hasError get() = labelVisibility
