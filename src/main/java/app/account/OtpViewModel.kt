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

/**
 * OTP screen state: inputs, an error subject, the resend countdown and a resend signal.
 */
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
    /**
     * Holds the CountDownTimer itself, so the running instance can be read back from this subject.
     */
    val resendTimer = createSubject<CountDownTimer>()
    val countdownText = createSubject<String>()
    /**
     * Carries no value; each emission is one resend request.
     */
    val resendTrigger = createPublishSubject<Unit>()
}
