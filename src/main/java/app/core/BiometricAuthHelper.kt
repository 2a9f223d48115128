package app.core

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evneren.twentyseven9.R
import java.util.concurrent.Executor

/**
 * BiometricAuthHelper is a helper class to handle biometric authentication
 * through a fingerprint prompt with a cancel button.
 */
class BiometricAuthHelper(private val context: Context) {

    companion object {
        /**
         * Shows the fingerprint prompt on the given activity and reports the result to the callback.
         */
        fun authenticate(
            activity: FragmentActivity,
            callback: BiometricPrompt.AuthenticationCallback
        ) {
            val executor: Executor = ContextCompat.getMainExecutor(activity)

            val biometricPrompt = BiometricPrompt(activity, executor, callback)

            // biometric information
            val title = activity.getString(R.string.biometric_page_fingerprint_authentication)
            val subtitle = activity.getString(R.string.biometric_page_fingerprint_authentication_subtitle)
            val negativeText = activity.getString(R.string.common_cancel)

            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButtonText(negativeText)
                .build()

            biometricPrompt.authenticate(promptInfo)
        }
    }

    // Check if device supports strong biometric authentication
    fun canAuthenticate(): Int {
        val biometricManager = BiometricManager.from(context)
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }
}
