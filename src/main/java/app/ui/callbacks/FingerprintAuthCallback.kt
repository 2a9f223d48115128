package app.ui.callbacks

import androidx.biometric.BiometricPrompt
import com.evneren.twentyseven9.module.authenticate.ui.activity.FingerprintActivity

/**
 * BiometricPrompt authentication callback that emits on the activity's
 * retry subject when authentication succeeds.
 */
class FingerprintAuthCallback(
  @JvmField val activity: FingerprintActivity,
) : BiometricPrompt.AuthenticationCallback() {
  /**
   * Only success is handled. Errors and failed attempts keep the base behaviour and emit nothing.
   */
  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    activity.retrySubject.onNext(Unit)
  }
}
