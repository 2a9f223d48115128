/*
 * Predicate that accepts a GameBalance only if its wallet value is present and not empty.
 */
package app.payment

import com.evneren.twentyseven9.server.response.GameBalance
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object WalletNonEmptyFilter : Lambda<Boolean>(1), Function1<GameBalance, Boolean> {
    override fun invoke(balance: GameBalance): Boolean =
        balance.wallet?.isNotEmpty() == true
}
