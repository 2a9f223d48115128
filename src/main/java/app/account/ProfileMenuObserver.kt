/*
 * Handles Unit events for ProfileViewModel by menuIndex. Index 0 reloads the profile and publishes
 * a fresh five-entry account menu on banks. Any other index reads the session profile data: it
 * raises verifyMobileEvent when no verify-mobile link is stored, and otherwise it copies that
 * link.
 */
package app.account

import app.util.accept
import app.constant.VerificationStatus
import app.model.BankAccount
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer

class ProfileMenuObserver(val viewModel: ProfileViewModel, val menuIndex: Int) : Consumer<Any> {
    override fun accept(item: Any) {
        when (menuIndex) {
            0 -> {
                item as Unit
                viewModel.loadProfile()
                // A new list is built on each event, so banks always gets these five entries in
                // this order. Each entry pairs a title string, an icon and a VerificationStatus
                // tag.
                val menuList = arrayListOf<BankAccount?>()
                menuList.add(BankAccount(R.string.account_page_profile_title, R.drawable.ic_drawer_profile, VerificationStatus.MY_PROFILE))
                menuList.add(BankAccount(R.string.account_page_change_password_title, R.drawable.ic_change_password, VerificationStatus.CHANGE_PASSWORD))
                menuList.add(BankAccount(R.string.account_page_bank_details_title, R.drawable.ic_bank_detail, VerificationStatus.BANK_DETAILS))
                menuList.add(BankAccount(R.string.account_page_referral_title, R.drawable.ic_profile_referral, VerificationStatus.REFERRAL))
                menuList.add(BankAccount(R.string.account_page_logout_title, R.drawable.ic_logout, VerificationStatus.LOGOUT))
                viewModel.banks.accept(menuList)
            }

            else -> {
                item as Unit
                // A null or empty verify-mobile link triggers the mobile event; otherwise the link
                // is copied.
                if (viewModel.sessionManager.myProfileData?.verifyMobileLink.isNullOrEmpty()) {
                    viewModel.verifyMobileEvent.accept(Unit)
                } else {
                    // The link is read again from session data, so nothing is emitted if it has
                    // become null since the check.
                    viewModel.sessionManager.myProfileData?.verifyMobileLink?.let {
                        viewModel.copyTextEvent.accept(
                            it
                        )
                    }
                }
            }
        }
    }
}
