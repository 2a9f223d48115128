/*
 * Reacts to sign-up screen streams by kind. Kind 0 fills country-dependent subjects from the
 * session: reward text, currency, whether OTP is required, and the mobile input mask. Kinds 1 and
 * 2 copy text into subjects. Kind 3 builds the mobile-empty validation, and any other kind builds
 * the email validation from birthdateText. RegisterEventObserver's kind 0 subscribes a kind-3
 * instance.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

import app.util.KeyboardUtils
import app.util.StringUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.RegisterReward
import com.evneren.twentyseven9.server.response.VerifyOtp

class ScreenObserver(private val screen: SignUpViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val type = value as Unit
                val source = screen.sessionManager
                // Missing master data or a missing reward list gives an empty list, so the loop is
                // skipped and amount stays "".
                val rewards = source.masterData?.registerReward ?: arrayListOf<RegisterReward>()
                var amount: String? = ""
                // The first reward whose countryId equals the session currency id wins. For
                // example, with entries for "ph" and "sg" and currency "sg", amount takes the "sg"
                // entry's registerReward.
                for (item in rewards) {
                    if (item.countryId == source.currency?.id) {
                        amount = item.registerReward
                        break
                    }
                }
                // Because amount starts as "", an empty string is emitted when no country matches.
                // Emission is skipped only when a matching entry has a null registerReward.
                amount?.let(screen.emailText::onNext)
                // Skipped entirely when no currency is set.
                source.currency?.let(screen.currencyData::onNext)
                val countries = source.masterData?.verifyOtp ?: arrayListOf<VerifyOtp>()
                val countryId = source.currency?.id
                var registerOtp = false
                for (verifyOtp in countries) {
                    // Null entries are skipped. registerOtp becomes true only for an entry with
                    // this country id whose verifyOtp flag is exactly true; a null flag counts as
                    // false.
                    if (verifyOtp != null && countryId == verifyOtp.countryId && verifyOtp.verifyOtp == true) {
                        registerOtp = true
                        break
                    }
                }
                screen.termsAccepted.onNext(registerOtp)
                // Mobile number input mask for the selected country
                val mask = when (source.currency?.id) {
                    "id" ->
                        "0812 999 9999"
                    "ph" ->
                        "99 9999 9999"
                    "sg" ->
                        "9999 9999"
                    "vn" ->
                        "99999 9999"
                    "th" ->
                        "09 9999 9999"
                    else ->
                        "019 999 9999"
                }
                // A null currency, or an id outside the five listed, falls to the else mask, so a
                // mask is emitted in every case.
                screen.pinText.onNext(mask)
            }
            1 -> {
                val pin = value as CharSequence
                screen.mobileText.onNext(pin.toString())
            }
            2 -> {
                val mobile = value as CharSequence
                screen.confirmText.onNext(mobile.toString())
            }
            3 -> {
                val birthdate = value as Boolean
                // The incoming Boolean is used directly as the validity flag, paired with the
                // mobile-empty message.
                screen.newPasswordConfirmationError.onNext(
                    KeyboardUtils.createValidateModel(
                        birthdate,
                        error = R.string.validation_mobile_empty
                    )
                )
            }
            else -> {
                val birthdateValid = value as Boolean
                screen.birthdateError.onNext(
                    if (birthdateValid) {
                        // When the Boolean is true, the text decides the result. A null text
                        // counts as valid; otherwise StringUtils.isValidEmail chooses between a
                        // valid model and the invalid-format message.
                        val raw = screen.birthdateText.value
                        if (raw == null || StringUtils.isValidEmail(raw)) {
                            KeyboardUtils.createValidateModel(
                                isValid = true,
                                error = R.string.validation_email_empty
                            )
                        } else {
                            KeyboardUtils.createValidateModel(
                                isValid = false,
                                error = R.string.validation_email_invalid
                            )
                        }
                    } else {
                        // A false input always yields the empty-email error without reading the
                        // text.
                        KeyboardUtils.createValidateModel(
                            isValid = false,
                            error = R.string.validation_email_empty
                        )
                    }
                )
            }
        }
    }
}
