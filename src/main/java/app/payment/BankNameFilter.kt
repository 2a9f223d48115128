/*
 * Predicate that keeps a UserBanks entry only when its bankName is non-null and non-empty.
 */
package app.payment

import com.evneren.twentyseven9.server.response.UserBanks
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object BankNameFilter : Lambda<Boolean>(1), Function1<UserBanks, Boolean> {
    override fun invoke(bank: UserBanks): Boolean = bank.bankName?.isNotEmpty() == true
}
