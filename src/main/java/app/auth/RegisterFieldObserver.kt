/*
 * Handles sign-up field values and the submit action for SignUpViewModel, with the constructor's
 * selector choosing the branch. Selectors 0 and 1 copy OTP and email text into the model, 3 turns
 * a Boolean into the OTP error model, and any selector other than 0 to 3 builds the password error
 * model. Selector 2 wires every field's validity to an error-setting observer, then, if all six
 * error models pass allValid, fills RegisterParams from the model and sends the register request.
 * That request's reply goes to RegisterSuccessHandler or SignUpErrorHandler.
 */
package app.auth

import android.os.Build
import app.util.emit
import app.api.ApiService2
import app.core.CryptoHelper
import app.core.DeviceManager
import io.reactivex.rxjava3.functions.Consumer
import app.ui.LoadingState
import app.util.StringUtils
import app.util.allValid
import app.util.createValidateModel
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.body.RegisterParams
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class RegisterFieldObserver(private val owner: SignUpViewModel, private val selector: Int) : Consumer<Any> {
    override fun accept(arg: Any) {
        when (selector) {
            0 -> owner.otpText.emit((arg as CharSequence).toString())
            1 -> owner.email.emit((arg as CharSequence).toString())
            2 -> {
                // check empty error
                val usernameValidation = owner.username.map { it.isNotEmpty() }
                val fullNameValidation = owner.fullName.map { it.isNotEmpty() }
                val passwordValidation = owner.password.map { it.isNotEmpty() }
                val emailValidation = owner.email.map { it.isNotEmpty() }
                val mobileValidation = owner.mobile.map { it.isNotEmpty() }
                // Unlike the other fields, OTP validity comes from PasswordEnabledCheck rather
                // than a plain non-empty test.
                val otpValidation = owner.otpText.map(PasswordEnabledCheck(owner)::invoke)

                // update error
                owner.observeReplay(usernameValidation, ValidationObserver(owner, 2))
                owner.observeReplay(fullNameValidation, RegisterEventObserver(owner, 3))
                // Selector 4 falls to this class's default branch, so the password flags drive
                // passwordError.
                owner.observeReplay(passwordValidation, RegisterFieldObserver(owner, 4))
                owner.observeReplay(emailValidation, ScreenObserver(owner, 4))
                // Selector 3 falls to the router's default branch, which sets mobileError with the
                // mobile-empty message.
                owner.observeReplay(mobileValidation, RegisterEventRouter(owner, 3))
                // Selector 3 routes the OTP flags into otpError.
                owner.observeReplay(otpValidation, RegisterFieldObserver(owner, 3))

                // check all error validation
                val allErrorValidation = listOf(
                    owner.usernameError,
                    owner.fullNameError,
                    owner.passwordError,
                    owner.emailError,
                    owner.mobileError,
                    owner.otpError,
                )

                // The request is built and sent only when allValid accepts all six error models;
                // otherwise this branch does nothing more.
                if (allValid(allErrorValidation)) {
                    // sign up
                    val params = RegisterParams()
                    // getCurrency is read twice; when it returns null, both lang and cur stay
                    // null.
                    params.lang = owner.sessionManager.getCurrency()?.selectedLanguage
                    params.cur = owner.sessionManager.getCurrency()?.currency

                    params.username = owner.username.value
                    params.password = owner.password.value
                    // The confirmation is filled from the same password value, so the two always
                    // match.
                    params.passwordConfirmation = owner.password.value
                    params.name = owner.fullName.value
                    params.email = owner.email.value
                    params.mobile = owner.mobile.value
                    params.dob = owner.dob.value
                    params.refCode = owner.referralText.value
                    params.signature = CryptoHelper.hashWithSalt(
                        owner.signatureManager,
"${owner.username.value}${owner.password.value}${owner.email.value}${owner.mobile.value}"
                    )

                    // The OTP is sent only when termsText is exactly true, in the form
                    // prefix-otp, for example "ab12-123456".
                    if (owner.termsText.value == true) {
                        params.verifyOtp = owner.verifyPrefix.value + "-" + owner.otpText.value
                    }

                    // The method is a fixed "by_email" whatever fields were filled.
                    params.registerMethod = "by_email"
                    params.deviceModel = DeviceManager.getDeviceModel()
                    // This is the numeric API level as text, e.g. "33".
                    params.osVersion = Build.VERSION.SDK_INT.toString()
                    params.osPlatform = owner.deviceManager.getPlatform()

                    params.randomCode = owner.deviceUuidManager.getUuid()

                    // Loading is shown before the request starts, so the handlers see it already
                    // displayed.
                    owner.loadState.emit(LoadingState.DISPLAY_LOADING)

                    owner.requestApi(
                        RetrofitClient.retrofitProvider(ApiService2::class.java).register(params),
                        RegisterSuccessHandler(owner),
                        SignUpErrorHandler(owner)
                    )
                }
            }
            // The incoming value must be a Boolean: true gives a passing model and false the
            // confirmation-code-empty error.
            3 -> {
                owner.otpError.emit(createValidateModel(arg as Boolean, error = R.string.validation_confirmation_code_empty))
            }
            else -> {
                // A non-empty password that fails isValidPassword gets the invalid message; every
                // other case gets a model taken from the flag, using the empty message.
                owner.passwordError.emit(
                    if (arg as Boolean) {
                        // A null password makes this test null rather than false, so that case
                        // takes the empty-message branch.
                        if (owner.password.value?.let(StringUtils::isValidPassword) == false) {
                            createValidateModel(false, error = R.string.validation_password_invalid)
                        } else {
                            // Here the flag is true, so the model passes; e.g. password "Abc12345"
                            // accepted by isValidPassword ends here.
                            createValidateModel((arg as Boolean? ?: false) != false, error = R.string.validation_password_empty)
                        }
                    } else {
                        createValidateModel((arg as Boolean? ?: false) != false, error = R.string.validation_password_empty)
                    }
                )
            }
        }
    }
}
