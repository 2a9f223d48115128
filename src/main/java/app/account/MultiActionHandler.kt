package app.account

import com.evneren.twentyseven9.server.response.UserBanks
import io.reactivex.rxjava3.functions.Consumer

/**
 * kind 0: the typed confirmation password; 1: the bank accounts handed to the bank list; 3:
 * reload the referred users from the first page; 4: share the referral link; 7: a transfer
 * promotion's details.
 */
class MultiActionHandler(val kind: Int, val target: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> (target as ProfileEditViewModel).confirmPassword.onNext(value.toString())
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as BankAccountViewModel).bankList.onNext(value as ArrayList<UserBanks>)
            }
            3 -> (target as ReferralUserListViewModel).apply {
                isFirstLoad.onNext(true)
                loadReferralUsers()
            }
            4 -> (target as ReferralLinkViewModel).apply {
                referralLink.value?.let { shareMessage.onNext(it) }
            }
            7 -> (target as com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity).let { activity ->
                addbank.PromotionDetailFragment().apply {
                    arguments = android.os.Bundle().apply { putSerializable("OBJECT", value as app.model.PromoItem) }
                }.show(activity.supportFragmentManager, addbank.PromotionDetailFragment::class.java.simpleName)
            }
        }
    }
}
