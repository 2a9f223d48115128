/*
 * Lets adapters accept untyped lists by keeping only elements of the expected response type before
 * calling their typed methods.
 */
package app.deposit.form

import app.adapter2.GameBalanceAdapter
import com.evneren.twentyseven9.server.response.GameBalance

/**
 * Elements of any other type, and nulls, are dropped; no matches passes an empty list.
 */
fun GameBalanceAdapter.setItems(list: ArrayList<*>) = setItems(list.filterIsInstance<GameBalance>())

/**
 * A null list stays null through the safe call.
 */
fun app.adapter2.DepositSpinnerAdapter.replaceData(list: ArrayList<*>?) =
    replaceData(list?.filterIsInstance<com.evneren.twentyseven9.server.response.Form>())

/** The history page's list adapter. */
val addbank.HistoryFragment.historyAdapter get() = filterRelay

/** Adds a further page of rows. */
fun app.adapter2.HistoryAdapter.appendData(list: ArrayList<*>?) =
    addItems(ArrayList(list.orEmpty().filterIsInstance<com.evneren.twentyseven9.server.response.HistoryData>()))
