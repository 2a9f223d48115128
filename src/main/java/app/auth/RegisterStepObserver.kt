/*
 * Runs the phone sign-up steps for PhoneSignUpViewModel, chosen by kind. Kind 0 prepares the
 * screen from the session: the current currency, whether an OTP is needed, and a mobile-number
 * hint. Kind 1 wires the mobile field's check, and if mobileError is valid it requests a
 * registration OTP handled by OtpResponseHandler and MobileErrorHandler. Kind 2 turns a has-value
 * flag into the mobile-empty result, and other kinds validate the captcha field.
 */
package app.auth

import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.body.GetRegisterOtpParams
import app.ui.LoadingState
import app.util.KeyboardUtils
import io.reactivex.rxjava3.functions.Consumer
class RegisterStepObserver(
    private val viewModel: PhoneSignUpViewModel,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                viewModel.sessionManager.getCurrency()?.let(viewModel.currencyData::onNext)
                // orEmpty turns missing master data into an empty list, which makes the check
                // below false.
                val mobileOtp = viewModel.sessionManager.masterData?.verifyOtp.orEmpty()
                val currencyId = viewModel.sessionManager.getCurrency()?.id
                // True only if some entry matches the session currency id and has verifyOtp true;
                // null entries never match. With no currency, currencyId is null, so an entry
                // whose countryId is also null can still match.
                viewModel.otpRequired.onNext(mobileOtp.any { it?.countryId == currencyId && it?.verifyOtp == true })
                // Picks one of five fixed hints by currency id; any other id, or no currency, gets
                // the last default.
                val mobileHint = when (viewModel.sessionManager.getCurrency()?.id) {
                    "id" -> "0812 999 9999"
                    "sg" -> "9999 9999"
                    "vn" -> "99999 9999"
                    "th" -> "09 9999 9999"
                    "ph" -> "99 9999 9999"
                    else -> "019 999 9999"
                }
                viewModel.mobileHint.onNext(mobileHint)
            }
            1 -> {
                // Maps mobilePhone to a non-empty flag and feeds it to a kind-2 observer, so
                // mobileError follows the typed number.
                viewModel.observeReplay(viewModel.mobilePhone.map { it.isNotEmpty() }, RegisterStepObserver(viewModel, 2))
                // Only mobileError is checked, so the OTP request goes out whenever the mobile
                // field alone is valid.
                val isValid = KeyboardUtils.allValid(listOf(viewModel.mobileError))
                if (isValid) {
                    viewModel.loadState.onNext(LoadingState.DISPLAY_LOADING)
                    val params = GetRegisterOtpParams().apply {
                        lang = viewModel.sessionManager.getCurrency()?.selectedLanguage
                        cur = viewModel.sessionManager.getCurrency()?.currency
                        mobile = viewModel.mobilePhone.value
                        country = viewModel.sessionManager.getCurrency()?.id
                    }
                    viewModel.requestApi(
                        api = viewModel.repository.getRegisterOtp(params),
                        onSuccess = OtpResponseHandler(viewModel),
                        onError = MobileErrorHandler(viewModel)
                    )
                }
            }
            2 -> {
                val hasValue = value as Boolean
                viewModel.mobileError.onNext(
                    KeyboardUtils.createValidateModel(
                        isValid = hasValue,
                        errorResId = R.string.validation_mobile_empty
                    )
                )
            }
            else -> {
                val hasValue = value as Boolean
                viewModel.captchaError.onNext(
                    if (hasValue && viewModel.confirmPasswordText.value != viewModel.countryCode.value) {
                        KeyboardUtils.createValidateModel(isValid = false, errorResId = R.string.validation_captcha_invalid)
                    } else {
                        KeyboardUtils.createValidateModel(hasValue, errorResId = R.string.validation_captcha_empty)
                    }
                )
            }
        }
    }
}
