package app.account

import android.app.Application
import android.os.CountDownTimer
import com.evneren.twentyseven9.R

/**
 * The resend countdown of the OTP dialog: resending stays off for a minute and the label counts
 * down, then the resend label comes back.
 */
class SettingsViewModel(val viewModel: OtpViewModel) : CountDownTimer(60_000L, 1_000L) {

    init {
        viewModel.resendTimer.value?.cancel()
        viewModel.resendTimer.onNext(this)
    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.countdownText.onNext(false to "${millisUntilFinished / 1000}s")
    }

    override fun onFinish() {
        val label = viewModel.getApplication<Application>().getString(R.string.verify_mobile_popup_resend_otp_btn)
        viewModel.countdownText.onNext(true to label)
    }
}
