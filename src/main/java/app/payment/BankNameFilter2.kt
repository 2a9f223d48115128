/*
 * Keeps only banks whose name is neither null nor empty.
 */
package app.payment

import com.evneren.twentyseven9.server.response.Bank

object BankNameFilter2 : Function1<Bank, Boolean> {
    override fun invoke(it: Bank): Boolean = !it.name.isNullOrEmpty()
}
