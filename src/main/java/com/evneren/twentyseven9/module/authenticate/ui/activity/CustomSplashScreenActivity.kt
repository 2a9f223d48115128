/*
 * Runs the start-up screen: it inflates the layout, binds StartupViewModel and reacts to each
 * stream the view model exposes. A key from keySubject is held in keyResponseSubject. On Android
 * 13 and above without notification permission, the key reaches keyStore only after the permission
 * prompt answers, through forwardKey; otherwise it is passed on at once. A verified OTP opens
 * MainActivity in a fresh task and closes this screen. resumeSubject emits on every resume for any
 * subscriber.
 */
package com.evneren.twentyseven9.module.authenticate.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.auth.StartupViewModel
import app.binding.SplashScreenBinding
import app.ui.BaseActivity
import app.ui.callbacks.ActivityCallback
import app.util.RxExtensions
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.JsonGetKey
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import app.dispatch.CallbackDispatcher
import app.ui.ActionDispatcher
class CustomSplashScreenActivity : BaseActivity() {

    override fun shouldShowBackButton() = false

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var binding: SplashScreenBinding
    private val viewModel: StartupViewModel by viewModel()

    /**
     * Holds the latest key, so forwardKey can read it through value once the permission prompt
     * answers.
     */
    private val keyResponseSubject = RxExtensions.createSubject<JsonGetKey>()

    val resumeSubject = RxExtensions.createSubject<Unit>()
    val keyStore = RxExtensions.createPublishSubject<JsonGetKey>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SplashScreenBinding.inflate(layoutInflater)
        bindLayout(binding)

        applyStatusBarColor(color = settingsHelper.getColor(R.color.color_transparent))

        bindViewModel(viewModel)

        viewModel.bindInputs(ActivityCallback(this))

        observe(viewModel.nameSubject, app.ui.CallbackDispatcher(8, binding))
        // Each key is stored first, so it is still held if it has to wait for the permission
        // prompt.
        observe(viewModel.keySubject) {
            keyResponseSubject.onNext(it)
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
            // versions the key goes straight to keyStore.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 1 is the one onRequestPermissionsResult checks, so the two must
                // stay equal or the key is never forwarded.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            } else {
                keyStore.onNext(it)
            }
        }
        observe(viewModel.versionSubject, ActionDispatcher(5, this))
        observe(viewModel.otpSentSubject, app.ui.CallbackDispatcher(5, this))
        observe(viewModel.otpVerifiedSubject) {
            startActivity(Intent(this, com.evneren.twentyseven9.module.main.ui.activity.MainActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK drops this screen and everything below it, so Back from
                // the main screen cannot return to start-up.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }

        // Exactly one of the two runs for each onCreate, depending on firePermission.
        if (firePermission) {
            setupRemoteConfig()
        } else {
            loadSignal.onNext(Unit)
        }
    }

    override fun getToolbarTitle() = ""

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the prompt is interrupted, forwards nothing and shows no
        // dialog.
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // When the held key is null, nothing reaches keyStore.
                forwardKey()
            } else {
                // Start-up goes on without notifications; the dialog below only explains them.
                forwardKey()
                when (grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_DENIED -> {
                        // A true rationale flag means the user refused but may be asked again, so
                        // the grant dialog offers the permission once more; when it is false, the
                        // disabled dialog is shown instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        ) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                showPermissionGrantDialog(
                                    getString(
                                        R.string.permission_needs_access_msg,
                                        getString(R.string.permission_notification_title)
                                    ),
                                    getString(R.string.permission_disable_msg_singular),
                                    arrayOf(
                                        Manifest.permission.POST_NOTIFICATIONS
                                    )
                                )
                            }
                        } else {
                            showPermissionDisabledDialog(
                                getString(
                                    R.string.permission_needs_access_msg,
                                    getString(R.string.permission_notification_title)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Set only by forwardKey, and only once a key is actually sent. A result that arrives while no
     * key is held leaves it false, so a later result can still forward.
     */
    private var keyForwarded = false

    /** Passes the held key on once, whichever answer the permission prompt got first. */
    private fun forwardKey() {
        // Example: key K is held and the first result arrives, so the flag becomes true and
        // keyStore gets K; a second result finds the flag set and sends nothing.
        if (!keyForwarded) keyResponseSubject.value?.let { keyForwarded = true; keyStore.onNext(it) }
    }

    override fun onResume() {
        super.onResume()
        // Also fires on the first resume straight after onCreate, not only on returns to this
        // screen.
        resumeSubject.onNext(Unit)
    }
}
