/*
 * Backs StartupViewModel's settings screen, with the constructor's kind choosing the branch. Kind
 * 0 loads the current state into the view model's subjects from the session, the biometric helper
 * and stored preferences. Kind 1 takes a Boolean, stores it, swaps which of two app components is
 * enabled and publishes it. Other kinds start a logout request.
 */
package app.home2

import android.content.ComponentName
import android.content.pm.PackageManager
import app.ui.LoadingState
import com.evneren.twentyseven9.server.body.LogoutParams
import io.reactivex.rxjava3.functions.Consumer

class PreferenceObserver(val owner: StartupViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // Publishes a fixed version string.
                owner.appVersion.onNext("1.3.0 (8)")
                val isLogin = !owner.sessionManager.getUserInfo()?.accessToken.isNullOrEmpty()
                owner.isLoggedIn.onNext(isLogin)
                // Reads isLoggedIn back after the push above, so that push must stay first;
                // availability also requires canAuthenticate() to return 0.
                val isFingerprintAvailable = owner.isLoggedIn.value == true && owner.biometricHelper.canAuthenticate() == 0
                // Counts as saved only when both stored strings are non-empty.
                val isFingerprintSet = !owner.preferenceStore.getString("SAVED_FINGERPRINT_USERNAME").isNullOrEmpty() &&
                    !owner.preferenceStore.getString("SAVED_FINGERPRINT_PASSWORD").isNullOrEmpty()
                owner.isFingerprintAvailable.onNext(isFingerprintAvailable)
                owner.isLogoutVisible.onNext(owner.isLoggedIn.value == true)
                owner.isFingerprintSaved.onNext(isFingerprintSet)
                val isCustomNameAndIconEnabled = owner.preferenceManager.getPreferences().getBoolean("IS_CUSTOM_NAME_AND_ICON", false)
                owner.isCustomNameAndIcon.onNext(isCustomNameAndIconEnabled)
                // A null setting from the session is shown as off.
                val isPushNotificationEnabled = owner.sessionManager.isPushNotificationEnabled() ?: false
                owner.isPushNotificationEnabled.onNext(isPushNotificationEnabled)
            }
            1 -> {
                val it = t as Boolean
                // apply() writes the preference asynchronously, while the component changes below
                // take effect through PackageManager.
                owner.preferenceManager.getPreferences().edit().putBoolean("IS_CUSTOM_NAME_AND_ICON", it).apply()
                val context = owner.context
                // The two components are always set to opposite states, so exactly one is enabled;
                // DONT_KILL_APP keeps the running process alive during the change.
                if (it) {
                    val componentName = ComponentName(context, "com.evneren.twentyseven9.CustomLauncherActivity")
                    context.packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                    context.packageManager.setComponentEnabledSetting(ComponentName(context, "com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                } else {
                    context.packageManager.setComponentEnabledSetting(ComponentName(context, "com.evneren.twentyseven9.CustomLauncherActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                    context.packageManager.setComponentEnabledSetting(ComponentName(context, "com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                }
                owner.isCustomNameAndIcon.onNext(it)
            }
            else -> {
                // Currency and language come from the session and may both be null when no
                // currency is stored.
                val logoutParams = LogoutParams().apply {
                    cur = owner.sessionManager.getCurrency()?.currency
                    language = owner.sessionManager.getCurrency()?.selectedLanguage
                }
                // Shows loading before the request is started.
                owner.loadState.onNext(LoadingState.DISPLAY_LOADING)
                owner.requestApi(owner.repository.logout(logoutParams), LogoutSuccessHandler(owner), TransferSuccessHandler(owner))
            }
        }
    }
}
