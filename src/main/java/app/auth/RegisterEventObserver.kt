/*
 * Dispatches sign-up screen stream values by the kind given at construction. Kind 0 checks
 * validation and may start the registration OTP request. Kinds 1 and 2 copy text, and a date
 * formatted from a timestamp, into subjects. Any other kind turns a Boolean into a validation
 * model for referralError. Each branch casts the value, so the cast throws when a stream is paired
 * with the wrong kind.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

import app.api.ApiService2
import app.ui.LoadingState
import app.util.KeyboardUtils
import app.util.TimestampFormatter
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.body.GetRegisterOtpParams
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class RegisterEventObserver(private val screen: SignUpViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val unit = value as Unit
                // Feeds the non-empty state of newPasswordError to a kind-3 ScreenObserver, which
                // emits the validation model for newPasswordConfirmationError.
                screen.observeReplay(screen.newPasswordError.map { it.isNotEmpty() }, ScreenObserver(screen, 3))
                // The OTP request is sent only when allValid accepts the list holding
                // newPasswordConfirmationError; otherwise this branch sends nothing.
                if (KeyboardUtils.allValid(listOf(screen.newPasswordConfirmationError))) {
                    screen.loadState.onNext(LoadingState.DISPLAY_LOADING)
                    val body = GetRegisterOtpParams().apply {
                        // Country, currency code and language all come from the session currency,
                        // so all three stay null when no currency is set.
                        country = screen.sessionManager.currency?.id
                        cur = screen.sessionManager.currency?.currency
                        lang = screen.sessionManager.currency?.selectedLanguage
                        // The mobile field is read from the current value of newPasswordError and
                        // may be null.
                        mobile = screen.newPasswordError.value as String?
                    }
                    screen.callApi(
                        RetrofitClient.retrofitProvider(ApiService2::class.java).getRegisterOtp(body),
                        RegisterOtpSuccessHandler(screen),
                        RegisterOtpErrorHandler(screen)
                    )
                }
            }
            1 -> {
                val text = value as CharSequence
                screen.referralText.onNext(text.toString())
            }
            2 -> {
                val raw = value as Long
                // The Long is formatted with the date-only pattern "yyyy-MM-dd" before being
                // pushed.
                screen.captchaText.onNext(TimestampFormatter.formatTimestamp(raw, "yyyy-MM-dd"))
            }
            else -> {
                val isValid = value as Boolean
                screen.referralError.onNext(
                    KeyboardUtils.createValidateModel(isValid, error = R.string.validation_fullname_empty)
                )
            }
        }
    }
}
