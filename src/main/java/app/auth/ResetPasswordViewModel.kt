/*
 * View model for resetting a password through a one-time code sent by email or mobile. Its relays
 * hold form state, validation models and countdown text, which the handlers and OtpCountDownTimer
 * read and write. validateSendOtpInputs registers contact checks and reports whether contactError
 * and emailError pass. sendOtp posts the contact for the chosen method; on success it stores
 * userEncryptedId and verifyPrefix and starts the 60-second resend countdown, and on error it
 * routes a contact error to the relay for that method.
 */
package app.auth

import android.app.Application
import app.util.accept
import app.util.value
import app.api.ApiService2
import app.core.CryptoHelper
import app.core.SessionManager
import app.repository.AuthRepository
import app.model.ResetStep
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.rx.MappedObservable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.util.allValid
import app.util.createValidateModel
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.RxExtensions
import app.util.ValidateModel
import com.evneren.twentyseven9.server.body.SendResetPasswordOtpParam
import com.evneren.twentyseven9.server.response.Currency
import com.evneren.twentyseven9.server.response.ErrorInfo
import com.evneren.twentyseven9.server.response.JsonSendResetPassword
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class ResetPasswordViewModel(
    application: Application,
    val repo: AuthRepository,
    val sessionManager: SessionManager,
    val signatureManager: CryptoHelper,
) : BaseViewModel(application) {

    val channelType: BehaviorRelay<ResetStep> = RxExtensions.createSubject()
    /**
     * sendOtp and the countdown treat any value other than "by_email", including no value, as
     * mobile.
     */
    val method: BehaviorRelay<String> = RxExtensions.createSubject()
    val currency: BehaviorRelay<Currency> = RxExtensions.createSubject()
    val loading: BehaviorRelay<Boolean> = RxExtensions.createSubject()
    val mobile: BehaviorRelay<String> = RxExtensions.createSubject()
    val email: BehaviorRelay<String> = RxExtensions.createSubject()
    val otp: BehaviorRelay<String> = RxExtensions.createSubject()
    val newPassword: BehaviorRelay<String> = RxExtensions.createSubject()
    val confirmPassword: BehaviorRelay<String> = RxExtensions.createSubject()
    val userEncryptedId: BehaviorRelay<String> = RxExtensions.createSubject()
    /**
     * The countdown relays hold text such as "(42s)" while counting and an empty string when done;
     * OtpCountDownTimer writes them.
     */
    val mobileCountdown: BehaviorRelay<String> = RxExtensions.createSubject()
    val emailCountdown: BehaviorRelay<String> = RxExtensions.createSubject()
    val verifyPrefix: BehaviorRelay<String> = RxExtensions.createSubject()

    val otpError: BehaviorRelay<ValidateModel> = RxExtensions.createSubject()
    val contactError: BehaviorRelay<ValidateModel> = RxExtensions.createSubject()
    val passwordError: BehaviorRelay<ValidateModel> = RxExtensions.createSubject()
    val fullNameError: BehaviorRelay<ValidateModel> = RxExtensions.createSubject()
    val confirmError: BehaviorRelay<ValidateModel> = RxExtensions.createSubject()

    val resendOtpEvent: EventSubject<Unit> = RxExtensions.createPublishSubject()
    val otpEvent: EventSubject<String> = RxExtensions.createPublishSubject()
    val finishEvent: EventSubject<Unit> = RxExtensions.createPublishSubject()
    val emailError: BehaviorSubject<ValidateModel> = RxExtensions.createSubject()
    val verifyOtpEnabled: BehaviorSubject<Boolean> = RxExtensions.createSubject()
    val lineUrlEvent: PublishSubject<String> = RxExtensions.createPublishSubject()

    // One value under the names the handlers read it by.
    val currentStep get() = channelType
    val mobileError get() = contactError

    /**
     * Same as sendOtp, under another name.
     */
    fun requestResetPasswordOtp() = sendOtp()

    fun sendOtp() {
        val param = SendResetPasswordOtpParam()
        param.method = method.value()
        // The contact is the email text for "by_email" and the mobile text for any other method.
        param.contact = (if (param.method == "by_email") email else mobile).value()
        loadState.accept(LoadingState.DISPLAY_LOADING)
        requestApi(
            RetrofitClient.retrofitProvider(ApiService2::class.java).sendResetPasswordOtp(param),
            { response: JsonSendResetPassword ->
                if (isResponseSuccess(response)) {
                    // Each value is stored only when the response carries it; a missing value
                    // leaves the relay as it was.
                    response.data?.userEncryptedId?.let { userEncryptedId.accept(it) }
                    response.data?.verifyPrefix?.let { verifyPrefix.accept(it) }
                    // A new 60-second timer starts on each successful send.
                    OtpCountDownTimer(this, param).start()
                }
            },
            { info: ErrorInfo ->
                if (checkErrorInfo(info)) {
                    val error = info.error
                    if (error != null) {
                        // Only the contact field of the server error is used, on emailError for
                        // email resets and on contactError otherwise; emitErrorIfEmpty receives
                        // that field even when it is null.
                        emitErrorIfEmpty(if (param.method == "by_email") emailError else contactError, error.contact)
                    }
                }
            },
        )
    }

    fun validateSendOtpInputs(): Boolean {
        // The mobile check passes when mobile is non-empty or the method is "by_email", so method
        // "by_email" with mobile "" yields true, and an empty mobile fails for every other method.
        val mobileErrorObs = MappedObservable(mobile) { it.isNotEmpty() || method.value() == "by_email" }
        this.observeReplay(mobileErrorObs, ContactMethodActions(this, 4))

        // An empty email passes only when the method is "by_mobile"; with no method set, an empty
        // email fails.
        val emailErrorObs = MappedObservable(email) { it.isNotEmpty() || method.value() == "by_mobile" }
        this.observeReplay(emailErrorObs, ResetPasswordInputObserver(this, 4))

        // The result depends on contactError and emailError alone; password fields play no part
        // here.
        return allValid(listOf(contactError, emailError))
    }
}
