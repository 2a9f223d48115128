/*
 * Drives the mobile-verification code dialog. setupInput binds the dialog's click and text streams
 * to dispatchers and subjects, after first publishing the input's dispose bag. On a verify click,
 * the typed code is checked, and only a valid code goes to the repository.
 */
package app.account

import android.app.Application
import android.os.CountDownTimer
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.util.createPublishSubject
import app.util.createSubject
import app.util.ValidateModel
import app.repository.AccountRepository
import app.dispatch2.ActionDispatcher
import app.referral.ActionHandler
import app.referral.VerifyMobileInput
import app.ui.LoadingState
import app.util.allValid
import io.reactivex.rxjava3.functions.Consumer

class OtpViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {
    val otpText = createSubject<String>()
    val phoneText = createSubject<String>()
    val emailText = createSubject<String>()
    val otpError = createSubject<ValidateModel>()
    val resendTimer = createSubject<CountDownTimer>()
    val countdownText = createSubject<Pair<Boolean, String>>()
    val resendTrigger = createPublishSubject<Unit>()

    /** Each emission asks the server for a new code. */
    val triggerEvent = createPublishSubject<Unit>()

    /**
     * Connects the dialog's views: the code is requested on show and on resend, the typed code is
     * kept and checked, and verify sends it.
     */
    fun setupInput(input: VerifyMobileInput) {
        disposeBag.onNext(input.disposeBag)
        subscribeAndConsume(triggerEvent, ActionDispatcher(29, this))
        subscribeAndConsume(input.resendTimerClicks(), LambdaDispatcher(2, this))
        subscribeAndConsume(input.tacCodeText(), AccountFieldObserver(this, 0))
        // Closing the dialog only emits on resendTrigger here.
        subscribeAndConsume(input.closeClicks(), Consumer<Unit> { resendTrigger.onNext(Unit) })
        subscribeAndConsume(input.verifyClicks(), Consumer<Unit> {
            // The code is read from emailText, not otpText. An unset value becomes an empty
            // string, so AccountFieldObserver kind 1 receives false. The request is sent only when
            // allValid reports otpError as valid.
            val code = emailText.value.orEmpty()
            AccountFieldObserver(this, 1).accept(code.isNotEmpty())
            if (allValid(listOf(otpError))) {
                val language = sessionManager.getCurrency()?.selectedLanguage
                val currency = sessionManager.getCurrency()?.currency
                // Loading is shown before the request. CountdownCallback handles success and
                // VerificationCodeErrorCallback handles failure. Language and currency are null
                // when the session has no currency.
                loadState.onNext(LoadingState.DISPLAY_LOADING)
                requestApi(repo.verifyMobile(language, currency, code),
                    CountdownCallback(this), VerificationCodeErrorCallback(this))
            }
        })
        // Runs last, after every subscription above exists, so an emission it causes on these
        // streams has a subscriber.
        ActionHandler(9, this).accept(Unit)
    }
}
