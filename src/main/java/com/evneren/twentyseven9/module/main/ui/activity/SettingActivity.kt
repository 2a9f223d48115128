/*
 * Runs the settings screen. It inflates the layout, gives the view model the UI events and the
 * screen-load stream, and attaches observers that update the activity or its binding from each
 * view model output. The notification permission result is handled here. On a grant, the push
 * state the user asked for is replayed into pushNotificationStateSubject, which forwards it to the
 * view model. On a denial, a rationale dialog or a permission-disabled dialog is shown.
 */
package com.evneren.twentyseven9.module.main.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.ui.BaseActivity
import app.main.nav.PrivacyModeStateDispatcher
import com.evneren.twentyseven9.R
import app.dispatch2.ActionDispatcher as NotificationStateObserver
import app.dispatch2.ActionConsumer as ViewModelOutputObserver
import app.dispatch2.CallbackDispatcher as ViewModelStateConsumer
import app.binding.SettingBinding as StartupSettingBinding
import app.main.nav.SettingBindingObserver as AppActionDispatcher
import app.main.nav.SettingIconObserver as DialogStateObserver
import app.main.nav.SettingClearCacheObserver
import app.main.nav.SettingEvents
import app.main.nav.SettingNotificationObserver
import app.main.nav.SettingUpdateObserver
import app.util.createPublishSubject
import app.util.createSubject
import app.callback.ActionConsumer as BiometricStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home2.StartupViewModel

class SettingActivity : BaseActivity() {

    /**
     * Assigned first in onCreate, because SettingEvents and the binding observers are handed it.
     */
    lateinit var binding: StartupSettingBinding

    val viewModel: StartupViewModel by viewModel()

    val backClickSubject = createPublishSubject<Unit>()

    val privacyModeSubject = createPublishSubject<Boolean>()

    val clearCacheSubject = createPublishSubject<Unit>()

    /**
     * Holds the push state last requested. It is read only when the permission is granted, and
     * nothing is forwarded if it has no value yet.
     */
    val requestedPushStateSubject = createSubject<Boolean>()

    /**
     * Each value is forwarded into the view model's pushNotificationState by the observe call in
     * onCreate.
     */
    val pushNotificationStateSubject = createSubject<Boolean>()


    override fun getToolbarTitle() = getString(R.string.setting_page_title)
    override fun shouldShowBackButton() = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StartupSettingBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)

        // The view model gets screenLoadEvent itself, so it reacts to the emission at the end of
        // onCreate.
        viewModel.setupInput(SettingEvents(this, binding), screenLoadEvent)

        // Observer classes are reused for two streams each, with 0 or 1 as the second argument
        // telling the uses apart.
        viewModel.dialogState.observe(DialogStateObserver(this, 0))
        viewModel.pushNotificationEvent.observe(SettingNotificationObserver(this, 0))
        viewModel.versionUpdateEvent.observe(SettingUpdateObserver(this, 0))
        viewModel.clearCacheEvent.observe(SettingClearCacheObserver(this, 0))
        viewModel.iconEvent.observe(ViewModelOutputObserver(6, this))

        viewModel.notificationEvent.observe(DialogStateObserver(this, 1))
        viewModel.versionUpdateState.observe(SettingNotificationObserver(this, 1))
        viewModel.clearCacheState.observe(SettingUpdateObserver(this, 1))
        viewModel.iconState.observe(SettingClearCacheObserver(this, 1))
        // Bridges the activity-side subject into the view model, so a permission grant reaches the
        // same pushNotificationState that the binding observer below renders.
        observe(pushNotificationStateSubject) { viewModel.pushNotificationState.onNext(it) }

        viewModel.appActionEvent.observe(AppActionDispatcher(binding, 0))
        viewModel.pushNotificationState.observe(ViewModelStateConsumer(4, binding))
        viewModel.biometricState.observe(BiometricStateObserver(6, binding))
        viewModel.privacyModeState.observe(PrivacyModeStateDispatcher(26, binding))
        viewModel.notificationState.observe(NotificationStateObserver(5, binding))
        viewModel.actionState.observe(AppActionDispatcher(binding, 1))

        // Fired once, after every observer and the input wiring are in place.
        screenLoadEvent.onNext(Unit)

    }

    /**
     * Acts only on request code 1. An empty grantResults, as after a cancelled request, leaves
     * everything unchanged. When the first result is granted, the requested push state is
     * replayed. When it is denied and a rationale should be shown, a dialog offering to ask again
     * for POST_NOTIFICATIONS appears, but only on API 33 or higher. Otherwise a dialog saying the
     * permission is disabled appears.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    requestedPushStateSubject.value?.let { pushNotificationStateSubject.onNext(it) }
                } else {
                    if (PackageManager.PERMISSION_DENIED == grantResults.first()) {
                        // When the system advises no rationale, the else branch shows the disabled
                        // dialog, which carries no permission list to request again.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                showPermissionGrantDialog(getString(R.string.permission_needs_access_msg, getString(R.string.permission_notification_title)), getString(R.string.permission_disable_msg_singular), arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                            }
                        } else {
                            showPermissionDisabledDialog(getString(R.string.permission_needs_access_msg, getString(R.string.permission_notification_title)))
                        }
                    }
                }
            }
        }
    }

}
