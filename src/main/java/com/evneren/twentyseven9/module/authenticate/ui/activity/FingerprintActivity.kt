/*
 * Shows a fingerprint set-up screen and binds SecuritySettingsViewModel to its buttons, its intent
 * extras and a retry stream. A click on the enable button starts biometric authentication with a
 * FingerprintAuthCallback for this activity. Skip clicks and retries go to the view model through
 * dispatchers, and the view model's message, pin-submit and error streams drive the UI. Intent
 * extras are pushed last, once every subscription is attached.
 */
package com.evneren.twentyseven9.module.authenticate.ui.activity

import android.os.Bundle
import app.auth.SecuritySettingsViewModel
import app.binding.ButtonTextBinding
import app.core.BiometricAuthHelper
import app.ui.ActionDispatcher
import app.ui.BaseActivity
import app.ui.CallbackDispatcher
import app.ui.callbacks.FingerprintAuthCallback
import app.ui.callbacks.FingerprintUiBinder
import app.util.RxExtensions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FingerprintActivity : BaseActivity() {

    override fun shouldShowBackButton() = false

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var binding: ButtonTextBinding
    private val viewModel: SecuritySettingsViewModel by viewModel()
    private val biometricHelper: BiometricAuthHelper by inject()

    private val stringExtraSubject = RxExtensions.createSubject<String>()
    private val stringExtra2Subject = RxExtensions.createSubject<String>()
    /**
     * Public, so code that holds this activity can ask for a retry; each emission goes to
     * ActionDispatcher with kind 13.
     */
    val retrySubject = RxExtensions.createPublishSubject<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ButtonTextBinding.inflate(layoutInflater)
        bindLayout(binding)

        bindViewModel(viewModel)

        val input = FingerprintUiBinder(
            activity = this,
            binding = binding,
        )

        viewModel.disposeBag.onNext(input.disposeBag)

        // Bind ViewModel
        viewModel.subscribeAndConsume(stringExtraSubject) { viewModel.handleStringExtra(it) }
        viewModel.subscribeAndConsume(stringExtra2Subject) { viewModel.handleStringExtra2(it) }
        viewModel.subscribeAndConsume(input.observeEnableClicks()) {
            // A new authentication is started on every enable click.
            BiometricAuthHelper.authenticate(this, FingerprintAuthCallback(this))
        }
        viewModel.subscribeAndConsume(retrySubject, ActionDispatcher(13, viewModel))
        viewModel.subscribeAndConsume(input.observeSkipClicks(), CallbackDispatcher(16, viewModel))

        // Bind Observables
        observe(viewModel.message, CallbackDispatcher(6, binding))
        observe(viewModel.pinSubmitEvent, ActionDispatcher(6, this))
        // Errors are shown through the base class's showError.
        observe(viewModel.err) { showError(it) }

        // An absent extra is skipped, so its handler gets nothing rather than a null.
        intent?.run {
            getStringExtra("STRING")?.let {
                stringExtraSubject.onNext(it)
            }
            getStringExtra("STRING2")?.let {
                stringExtra2Subject.onNext(it)
            }
        }
    }

    override fun getToolbarTitle(): String {
        return ""
    }
}
