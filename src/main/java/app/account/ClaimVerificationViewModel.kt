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

    /**
     * The reward comes from the dialog's arguments. A mobile card tap goes to
     * dispatch2.CallbackDispatcher's last branch; close goes to UiEventConsumer 16.
     */
    fun setupInput(input: app.referral.VerifyRewardInput) {
        disposeBag.onNext(input.disposeBag)
        subscribeAndConsume(input.owner.rewardSubject, io.reactivex.rxjava3.functions.Consumer { verifyReward.onNext(it) })
        subscribeAndConsume(input.mobileClicks(), app.dispatch2.CallbackDispatcher(23, this))
        // The e-mail card opens the verify-email dialog (dispatch2.ActionConsumer 26).
        subscribeAndConsume(input.emailClicks(), app.dispatch2.ActionConsumer(26, input.owner))
        subscribeAndConsume(input.closeClicks(), app.dialog.UiEventConsumer(16, input.owner))
    }
}
