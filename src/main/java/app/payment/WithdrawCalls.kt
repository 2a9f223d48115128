package app.payment

import app.util.KeyboardUtils
import com.evneren.twentyseven9.server.response.UserBanks
import io.reactivex.rxjava3.functions.Function

/** Whether an amount is typed. */
object AmountNotEmptyMapper : Function<String, Boolean> {
    override fun apply(amount: String): Boolean = amount.isNotEmpty()
}

/** Whether a saved account is chosen (the default UserBanks has no id). */
object NonNullUserBanksFilter : Function<UserBanks, Boolean> {
    override fun apply(bank: UserBanks): Boolean = !bank.id.isNullOrEmpty()
}

fun Double.toKeyboardFormat(): String = KeyboardUtils.formatAmountDefault(this)

/** The signature input of a transfer: the two wallet names joined with no separator. */
object TransferSignatureText {
    fun joinWallets(fromWallet: String?, toWallet: String?): String = "$fromWallet$toWallet"
}
