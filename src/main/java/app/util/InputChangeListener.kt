/*
 * A callback handed one non-null BalanceEntry each time onInputChanged runs.
 */
package app.util

import app.deposit.model.BalanceEntry

interface InputChangeListener {
    fun onInputChanged(entry: BalanceEntry)
}
