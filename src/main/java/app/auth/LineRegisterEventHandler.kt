/*
 * Handles events for the Line registration form, branching on type. Type 0 runs the submit flow:
 * it maps the username, password, email and mobile states to non-empty flags and hands each flag
 * to a per-field handler through observeReplay. It then checks the four validation relays with
 * allValid, and only if they pass it builds LineRegisterParams from the view model's state, shows
 * loading and sends registerByLine with RegisterResponseHandler and SignupErrorHandler. Type 1
 * stores LineRegisterArgs in tokenState, and any other type stores text in emailHint.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.util.accept
import app.util.value

import android.os.Build
import app.api.ApiService2
import app.core.CryptoHelper
import app.core.DeviceManager
import app.model.LineRegisterArgs
import app.rx.MappedObservable
import app.util.allValid
import app.util.createValidateModel
import app.ui.LoadingState
import com.evneren.twentyseven9.server.body.LineRegisterParams
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class LineRegisterEventHandler(val owner: AuthLineViewModel, val type: Int) : app.rx.Consumer<Any> {
    override fun accept(it: Any) {
        when (type) {
        0 -> run {
        // These observeReplay registrations come before the allValid check, which reads the
        // validation relays that the per-field handlers post to.
        val usernameObservable = MappedObservable(owner.usernameState) { it.isNotEmpty() }
        owner.observeReplay(usernameObservable, UsernameEventSink(owner, 2))

        val passwordObservable = MappedObservable(owner.passwordState) { it.isNotEmpty() }
        // LoginEventHandler type 3 handles password validity and posts it to passwordValidation.
        owner.observeReplay(passwordObservable, LoginEventHandler(owner, 3))

        val emailObservable = MappedObservable(owner.emailState) { it.isNotEmpty() }
        owner.observeReplay(emailObservable, EmailEventSink(owner, 2))

        val mobileObservable = MappedObservable(owner.mobileState) { it.isNotEmpty() }
        owner.observeReplay(mobileObservable, MobileEventSink(owner, 2))

        // A bad password blocks submission here.
        val allErrors = arrayOf(owner.usernameValidation, owner.passwordValidation, owner.emailValidation, owner.mobileValidation)

        if (allValid(allErrors.toList())) {
            val params = LineRegisterParams()
            // lang and cur stay null when the session holds no currency.
            val currency = owner.sessionManager.getCurrency()
            params.lang = currency?.selectedLanguage
            val currency1 = owner.sessionManager.getCurrency()
            params.cur = currency1?.currency
            params.username = owner.usernameState.value()
            params.password = owner.passwordState.value()
            // passwordConfirmation is filled from the same passwordState, so in the request it
            // always equals password.
            params.passwordConfirmation = owner.passwordState.value()
            params.email = owner.emailState.value()
            params.mobile = owner.mobileState.value()
            // The three Line fields each stay null when authLineData holds no value.
            params.lineAccessToken = owner.authLineData.value()?.lineAccessToken
            params.userLineId = owner.authLineData.value()?.userLineId
            params.expiresIn = owner.authLineData.value()?.expiresIn
            // refCode comes from emailHint, which this handler sets from text input when its type
            // is neither 0 nor 1.
            params.refCode = owner.emailHint.value()
            // The signature hashes username, password and mobile joined with no separator, so
            // "amy", "pw1" and "0800" become "amypw10800" before CryptoHelper.hashWithSalt is
            // applied with the owner's signatureManager.
            params.signature = CryptoHelper.hashWithSalt(owner.signatureManager, "${owner.usernameState.value()}${owner.passwordState.value()}${owner.mobileState.value()}")

            val deviceManager = owner.deviceManager
            params.deviceModel = DeviceManager.deviceModel()
            // osVersion is the numeric SDK level as text, so level 34 gives "34".
            params.osVersion = Build.VERSION.SDK_INT.toString()
            params.osPlatform = deviceManager.platform
            params.randomCode = owner.randomCodeManager.getRandomCode()

            // Loading is shown before the request is issued.
            owner.loadState.accept(LoadingState.DISPLAY_LOADING)
            owner.requestApi(
            RetrofitClient.retrofitProvider(ApiService2::class.java).registerByLine(params),
            RegisterResponseHandler(owner),
            SignupErrorHandler(owner)
        )
        }
        } 1 -> owner.tokenState.accept(it as LineRegisterArgs)
        else -> owner.emailHint.accept((it as CharSequence).toString())
    }
}
}
