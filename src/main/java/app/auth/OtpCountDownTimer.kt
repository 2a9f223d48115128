/*
 * Resend countdown for a reset-password OTP. It ticks each second for 60 seconds and writes text
 * such as "(42s)" to the email or mobile countdown relay, chosen by param.method, then clears that
 * relay to an empty string when it finishes.
 */
package app.auth

import app.util.accept
import android.os.CountDownTimer
import com.evneren.twentyseven9.server.body.SendResetPasswordOtpParam

class OtpCountDownTimer(val owner: ResetPasswordViewModel, val param: SendResetPasswordOtpParam) : CountDownTimer(
    60 * 1000L,
    1000L,
) {
    override fun onTick(millisUntilFinished: Long) {
        val target = if (param.method == "by_email") owner.emailCountdown else owner.mobileCountdown
        target.accept("(${millisUntilFinished / 1000}s)")
    }

    override fun onFinish() {
        val target = if (param.method == "by_email") owner.emailCountdown else owner.mobileCountdown
        target.accept("")
    }
}
