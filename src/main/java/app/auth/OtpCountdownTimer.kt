package app.auth

import android.os.CountDownTimer
import io.reactivex.rxjava3.subjects.Subject

/**
 * Counts down the sign-up OTP wait, ticking once per second into the label; empty when done.
 */
class OtpCountdownTimer(private val label: Subject<String>, millis: Long) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        label.onNext("(${millisUntilFinished / 1000}s)")
    }

    override fun onFinish() {
        label.onNext("")
    }
}
