/*
 * Drives the phone sign-up form by type. Type 0 stores password text, and any type other than 0 or
 * 1 casts the input to Boolean and posts a full-name validation model. Type 1 submits: it maps
 * mobile, confirmation code, password, full name and captcha to validity flags and registers each
 * with its own handler through observeReplay. It then checks the five error relays with allValid,
 * and only if all pass it builds RegisterParams, shows loading and sends registerByMobile with
 * RegisterSuccessHandler and FieldErrorHandler.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.util.accept
import app.util.value

import app.api.ApiService2
import app.core.CryptoHelper
import app.rx.MappedObservable
import app.util.allValid
import app.util.createValidateModel
import app.ui.LoadingState
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.body.RegisterParams
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class RegisterEventHandler(val owner: PhoneSignUpViewModel, val type: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when (type) {
        0 -> owner.password.accept((it as CharSequence).toString())
        1 -> run {
        // Validate every field before submitting
        val finalContact = MappedObservable(owner.mobilePhone) { it.isNotEmpty() }
        owner.observeReplay(finalContact, MobileFieldObserver(owner, 2))

        // The confirmation code is required only when the country asks for an OTP.
        val confirmationCodeObservable = owner.confirmationCode.map(OptionalFieldPredicate(owner))
        owner.observeReplay(confirmationCodeObservable, ConfirmationCodeEventHandler(owner, 1))

        val password = MappedObservable(owner.password) { it.isNotEmpty() }
        owner.observeReplay(password, PasswordFieldObserver(owner, 2))

        val fullnameObservable = MappedObservable(owner.fullName) { it.isNotEmpty() }
        // This same class, with type 2, receives the full-name flag and posts it to fullNameError
        // in its else branch.
        owner.observeReplay(fullnameObservable, RegisterEventHandler(owner, 2))

        val captchaObservable = MappedObservable(owner.captcha) { it.isNotEmpty() }
        owner.observeReplay(captchaObservable, RegisterStepObserver(owner, 3))

        val allErrors = arrayOf(owner.mobileError, owner.confirmationCodeError, owner.passwordError, owner.fullNameError, owner.captchaError)

        if (allValid(allErrors.toList())) {
            var params = RegisterParams()
            // lang and cur stay null when no currency is stored in the session.
            val currency = owner.sessionManager.getCurrency()
            params.lang = currency?.selectedLanguage
            val currency1 = owner.sessionManager.getCurrency()
            params.cur = currency1?.currency
            params.mobile = owner.mobilePhone.value()
            // The OTP prefix and the code are joined with a hyphen, so prefix T and code 1234 give
            // "T-1234".
            params.verifyOtp = "${owner.verifyPrefix.value}-" + "${owner.confirmationCode.value}"
            // registerMethod is fixed to "by_mobile"; this path builds no email registration.
            params.registerMethod = "by_mobile"
            params.password = owner.password.value()
            params.name = owner.fullName.value()
            // The signature hashes mobile followed directly by password, so "0800" and "pw1" give
            // "0800pw1".
            params.signature = CryptoHelper.hashWithSalt(owner.signatureManager, "${owner.mobilePhone.value()}" + "${owner.password.value()}")
            owner.loadState.accept(LoadingState.DISPLAY_LOADING)
            owner.requestApi(
                RetrofitClient.retrofitProvider(ApiService2::class.java).registerByMobile(params),
                RegisterSuccessHandler(owner),
                FieldErrorHandler(owner)
        )
        }
        } else -> {
        val result = it as Boolean
        owner.fullNameError.onNext(createValidateModel(result, errorMessageId = R.string.validation_fullname_empty))
    } }
}
}
