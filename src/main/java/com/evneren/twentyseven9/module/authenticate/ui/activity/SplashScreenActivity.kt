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
import app.ui.DialogStateObserver
import app.ui.OutputObserver
import app.ui.callbacks.SplashScreenInput
import app.util.RxExtensions
import com.appsflyer.internal.c_2
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.JsonGetKey
import org.koin.androidx.viewmodel.ext.android.viewModel
import pi.a_2
import si.m_2

/**
 * Entry screen. It either sets up remote config or sends the load signal, then routes to home,
 * login or a forced update.
 */
class SplashScreenActivity : BaseActivity() {

    private lateinit var binding: SplashScreenBinding

    private val viewModel: StartupViewModel by viewModel()

    val keyRelay: a_2<JsonGetKey> = RxExtensions.createBehaviorSubject<JsonGetKey>()
    val resumeRelay: a_2<Unit> = RxExtensions.createBehaviorSubject<Unit>()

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

        observe(viewModel.versionInfo, OutputObserver(8, binding))

        observe(viewModel.openHomeEvent, c_2(9, this))
        observe(viewModel.openLoginEvent, CallbackDispatcher(10, this))
        observe(viewModel.forceUpdateEvent, ActionDispatcher(9, this))
        observe(viewModel.permissionEvent, DialogStateObserver(10, this))

        // When notifications are not allowed, remote config setup is skipped and loading starts at
        // once.
        if (notificationsAllowed) {
            setupRemoteConfig()
        } else {
            loadSignal.e(Unit)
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
            // Android gives empty arrays when the request is interrupted. That counts as a
            // cancellation, so nothing happens.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first result is read. If keyRelay gives null, nothing is forwarded
                    // to keySubject.
                    keyRelay.k()?.let { keySubject.e(it) }
                } else {
                    when (m_2.h(grantResults)) {
                        // Denied: ask again while a rationale can be shown,
                        // otherwise report the permission as disabled.
                        PackageManager.PERMISSION_DENIED -> {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                                // POST_NOTIFICATIONS exists only from API 33, so on older versions
                                // no dialog is shown on this path.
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
                                // The system no longer shows the request prompt here, so the user
                                // can only be told the permission is off.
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

    override fun onResume() {
        super.onResume()
        // Emitted on every resume, including the first one right after onCreate.
        resumeRelay.e(Unit)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
