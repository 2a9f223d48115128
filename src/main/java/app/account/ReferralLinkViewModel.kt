/*
 * Holds the referral screen's link, code and share message as Rx subjects on BaseViewModel;
 * ReferralLinkHandler and ReferralErrorHandler take the referral API results.
 */
package app.account

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.util.RxExtensions

/**
 * ViewModel for the referral screen.
 */
class ReferralLinkViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: AccountRepository,
) : BaseViewModel(application) {

    /** Referral link received from the API. */
    val referralLink = RxExtensions.createSubject<String>()

    val referralCode = RxExtensions.createSubject<String>()

    val shareMessage = RxExtensions.createSubject<String>()
}
