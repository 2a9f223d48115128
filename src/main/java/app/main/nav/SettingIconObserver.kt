/*
 * Handles the app-icon and push-notification toggles, each of which takes a Boolean. Kind 0 shows
 * a confirm dialog whose AppIconChangeCallback receives that Boolean. Any other kind records the
 * requested push state in requestedPushStateSubject. It then forwards that state to
 * pushNotificationStateSubject unless, on Android 13 and later, the notification permission is
 * missing, in which case it requests the permission instead.
 */
package app.main.nav

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import io.reactivex.rxjava3.functions.Consumer
import app.ui.CommonDialogFragment
import app.util.showFragment

import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity

class SettingIconObserver(private val activity: SettingActivity, val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val actualValue = t as Boolean
                // True builds the title from the default-icon string and app_name, and false
                // builds it from the custom-icon string and custom_app_name, each joined by one
                // space. For example, true gives the default-icon title, a space, then the app
                // name.
                val name = if (actualValue) activity.getString(R.string.setting_page_change_deafult_icon_title)
                    .plus(" ").plus(activity.getString(R.string.app_name))
                else activity.getString(R.string.setting_page_change_custom_icon_title)
                    .plus(" ").plus(activity.getString(R.string.custom_app_name))
                val fragmentManager = activity.supportFragmentManager
                val msg = activity.getString(R.string.setting_page_change_icon_msg)
                val confirmMsg = activity.getString(R.string.common_confirm)
                val cancelMsg = activity.getString(R.string.common_cancel)
                CommonDialogFragment().apply {
                    // this@SettingIconObserver selects the observer's activity, because inside
                    // apply a bare this refers to the dialog.
                    callback = AppIconChangeCallback(this@SettingIconObserver.activity, actualValue)
                    arguments = Bundle().apply {
                        putString("STRING", name)
                        putString("STRING2", msg)
                        putString("STRING3", confirmMsg)
                        putString("STRING4", cancelMsg)
                    }
                }.showFragment(fragmentManager)

            }

            else -> {
                val value = t as Boolean
                // The state is recorded first, so the subject keeps the choice even on the path
                // where permission is requested rather than applied.
                activity.requestedPushStateSubject.onNext(value)
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on. Below
                // that level, the requested state is forwarded at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val hasNotificationPermissionGranted = ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.POST_NOTIFICATIONS
                    )
                    if (hasNotificationPermissionGranted != PackageManager.PERMISSION_GRANTED) {
                        // On this path pushNotificationStateSubject is left unchanged.
                        activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    } else {
                        // This reads back the value just pushed, and the let skips the update if
                        // the subject holds none.
                        activity.requestedPushStateSubject.value?.let {
                            activity.pushNotificationStateSubject.onNext(
                                it
                            )
                        }
                    }
                } else {
                    activity.requestedPushStateSubject.value?.let {
                        activity.pushNotificationStateSubject.onNext(
                            it
                        )
                    }
                }
            }
        }

    }
}
