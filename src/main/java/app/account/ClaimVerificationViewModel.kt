package app.account

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.VerifyReward

/**
 * ViewModel for the Claim Verification screen.
 *
 * Holds the [verifyReward] payload and exposes the events of the screen.
 * [verifyDialog] fires when the verification request succeeds.
 */
class ClaimVerificationViewModel(
    application: Application,
    sessionManager: SessionManager,
    repository: AccountRepository,
) : BaseViewModel(application) {

    val sessionManager = sessionManager
    val repository = repository

    /** Reward payload to display on screen. */
    val verifyReward = RxExtensions.createSubject<VerifyReward>()

    /**
     * ClaimVerificationSuccessHandler emits on verifyDialog, not on this subject.
     */
    val verifySuccess = RxExtensions.createPublishSubject<Unit>()

    val verifyFailure = RxExtensions.createPublishSubject<Unit>()

    /**
     * This carries a message as a one-off event.
     */
    val verifyMessage = RxExtensions.createPublishSubject<String>()

    /** Fired when the verification request succeeds. */
    val verifyDialog = RxExtensions.createPublishSubject<Unit>()
}
