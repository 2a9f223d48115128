/*
 * A callback interface that is handed one DepositOption through onOptionSelected.
 */
package app.util

import app.deposit.model.DepositOption

interface DocumentListener {
    fun onOptionSelected(option: DepositOption)
}
