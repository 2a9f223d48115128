/*
 * Predicate that passes a GameBalance only when its wallet is non-null and non-empty.
 */
package app.payment

import com.evneren.twentyseven9.server.response.GameBalance
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object WalletBalanceFilter : Lambda<Boolean>(1), Function1<GameBalance, Boolean> {
    override fun invoke(balance: GameBalance): Boolean =
        balance.wallet?.isNotEmpty() == true
}
