package app.payment

import app.util.KeyboardUtils
import com.evneren.twentyseven9.server.response.GameBalance
import com.evneren.twentyseven9.server.response.JsonMemberWallet

class MemberWalletHandler(
    private val owner: AutoTransferViewModel,
) : Function1<JsonMemberWallet, Unit> {
    override fun invoke(it: JsonMemberWallet) {
        val vm = owner as AutoTransferViewModel
        // Nothing is shown unless the response is handled.
        if (!vm.handleResponse(it)) return
        // The main wallet's balance is shown on its own; every other wallet goes into the list.
        it.data?.walletBalance?.find { it?.wallet?.lowercase() == "main" }?.let {
            it.balance?.let { vm.mainBalance.onNext(KeyboardUtils.formatAmountDefault(it, null, 3)) }
        }
        (it.data?.walletBalance?.filter { it?.wallet?.lowercase() != "main" } as? ArrayList<GameBalance?>)?.let { vm.otherWalletBalances.onNext(it) }
    }
}
