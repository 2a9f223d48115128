/*
 * Runs the start-up screen: it binds StartupViewModel, routes its version, home, login,
 * force-update and permission events, then calls setupRemoteConfig or emits loadSignal depending
 * on notificationsAllowed. A key from permissionEvent is stored in keyRelay and passed on through
 * keySubject. It goes on at once, or, on API 33 and above without the notification permission,
 * only after the prompt is answered. On that prompt path, onRequestPermissionsResult and
 * forwardKey share the keyForwarded flag so the key is emitted at most once. Each onResume also
 * emits on resumeRelay.
 */
package com.evneren.twentyseven9.module.authenticate.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.auth.StartupViewModel
import app.binding.SplashScreenBinding
import app.dispatch.CallbackDispatcher
import app.ui.ActionDispatcher
import app.ui.BaseActivity
import app.ui.callbacks.SplashScreenInput
import app.util.RxExtensions
import android.content.Intent
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.JsonGetKey
import org.koin.androidx.viewmodel.ext.android.viewModel
class SplashScreenActivity : BaseActivity() {

    private lateinit var binding: SplashScreenBinding

    private val viewModel: StartupViewModel by viewModel()

    /**
     * keyRelay keeps the latest key for forwardKey to read back through value; keySubject is the
     * stream the key is finally emitted on.
     */
    val keyRelay = RxExtensions.createSubject<JsonGetKey>()
    val keySubject = RxExtensions.createPublishSubject<JsonGetKey>()
    val resumeRelay = RxExtensions.createSubject<Unit>()

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SplashScreenBinding.inflate(layoutInflater)
        this.binding = binding
        bindLayout(binding)
        applyStatusBarColor(settingsHelper.getColor(R.color.color_transparent))

        bindViewModel(viewModel)

        viewModel.bindInputs(
            SplashScreenInput(this@SplashScreenActivity)
        )

        // This dispatcher receives the binding rather than the activity.
        observe(viewModel.versionInfo, app.ui.CallbackDispatcher(8, binding))

        observe(viewModel.openHomeEvent, ActionDispatcher(10, this))
        // The login path opens the region and language screen first.
        observe(viewModel.openLoginEvent) { startActivity(Intent(this, RegionLanguageActivity::class.java)) }
        observe(viewModel.forceUpdateEvent, CallbackDispatcher(10, this))
        // The key is held until the notification permission is answered; below API 33 or when
        // already granted it goes on at once.
        observe(viewModel.permissionEvent) {
            keyRelay.onNext(it)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 1 is the value onRequestPermissionsResult checks, so changing one
                // means changing both.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            } else {
                // This direct emission does not set keyForwarded.
                keySubject.onNext(it)
            }
        }


        if (notificationsAllowed) {
            setupRemoteConfig()
        } else {
            loadSignal.onNext(Unit)
        }
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Result of the notification permission request
        if (requestCode == 1) {
            // An empty result array leaves the key held and nothing forwarded.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    forwardKey()
                } else {
                    // Start-up goes on without notifications; the dialog below only explains them.
                    forwardKey()
                    // grantResults[0] is already known not to be granted here; any value other
                    // than PERMISSION_DENIED matches no branch and shows no dialog.
                    when (grantResults.firstOrNull()) {
                        // Denied: ask again while a rationale can be shown,
                        // otherwise report the permission as disabled.
                        PackageManager.PERMISSION_DENIED -> {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                                // shouldShowRequestPermissionRationale returned true, yet the
                                // dialog is still limited to API 33 and above, where
                                // POST_NOTIFICATIONS exists as a runtime permission.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    showPermissionGrantDialog(
                                        message = getString(
                                            R.string.permission_needs_access_msg, getString(R.string.permission_notification_title),
                                        ),
                                        positiveButtonMessage = getString(R.string.permission_disable_msg_singular),
                                        permissionArray = arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                    )
                                }
                            } else {
                                showPermissionDisabledDialog(
                                    message = getString(
                                        R.string.permission_needs_access_msg,
                                        getString(R.string.permission_notification_title),
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set only inside forwardKey's let block, so it stays false while keyRelay has no value and a
     * later call can still forward.
     */
    private var keyForwarded = false

    /** Passes the held key on once, whichever answer the permission prompt got first. */
    private fun forwardKey() {
        // Example: a grant result forwards the key and sets the flag; any later call sees the flag
        // and emits nothing.
        if (!keyForwarded) keyRelay.value?.let { keyForwarded = true; keySubject.onNext(it) }
    }

    override fun onResume() {
        super.onResume()
        // Emits on every resume, including the first one after onCreate.
        resumeRelay.onNext(Unit)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
