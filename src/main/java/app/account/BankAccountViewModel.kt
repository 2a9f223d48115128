/*
 * Holds the bank-account screen's state as reactive subjects and fills the bank list from the
 * profile cached in SessionManager, not from a network call. loadUserBanks publishes a list of the
 * stored banks and then whether any exist, and AccountEventObserver calls it again when certain
 * actions arrive.
 */
package app.account

import app.util.accept
import android.app.Application
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.GetBankListCover
import com.evneren.twentyseven9.server.response.UserBanks
import app.repository.AccountRepository

class BankAccountViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val accountRepo: AccountRepository,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {
    val bankList = createSubject<ArrayList<UserBanks>>()
    val hasBanks = createSubject<Boolean>()
    val isEmptyState = createBehaviorSubject<Boolean>(false)
    val bankListEvent = createPublishSubject<GetBankListCover>()
    val refreshEvent = createPublishSubject<Unit>()

    fun loadUserBanks() {
        // A new list is built on each call, so subscribers get their own list. A missing profile
        // or missing bank list yields an empty list.
        ArrayList<UserBanks>().apply {
            addAll(sessionManager.myProfileData?.userBanks ?: arrayListOf())
            bankList.accept(this)
        }
        // isNullOrEmpty is true for a null profile, a null list or an empty list, so hasBanks gets
        // false in all three cases and true only when at least one bank is stored.
        sessionManager.myProfileData?.userBanks.isNullOrEmpty().let {
            hasBanks.accept(!it)
        }
    }
}
