package com.evneren.twentyseven9.module.authenticate.ui.activity

import android.os.Bundle
import app.auth.SecuritySettingsViewModel
import app.binding.ButtonTextBinding
import app.core.BiometricAuthHelper
import app.ui.BaseActivity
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
    private val retrySubject = RxExtensions.createPublishSubject<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ButtonTextBinding.inflate(layoutInflater)
        bindLayout(binding)

        bindViewModel(viewModel)

        val input = FingerprintUiBinder(
            activity = this,
            binding = binding,
        )

        viewModel.disposeBag.e(input.getDisposeBag())

        // Bind ViewModel
        viewModel.subscribeAndConsume(stringExtraSubject) { viewModel.handleStringExtra(it) }
        viewModel.subscribeAndConsume(stringExtra2Subject) { viewModel.handleStringExtra2(it) }
        // Enable and skip clicks carry no value, and only the event itself reaches the view model.
        viewModel.subscribeAndConsume(input.observeEnableClicks()) { viewModel.handleEnableClick() }
        viewModel.subscribeAndConsume(retrySubject) { viewModel.handleRetry() }
        viewModel.subscribeAndConsume(input.observeSkipClicks()) { viewModel.handleSkipClick() }

        // Bind Observables
        observe(viewModel.biometricToggleEvent) { binding.usernameTextView.text = it }
        observe(viewModel.pinSubmitEvent) { handlePinSubmit(it) }
        observe(viewModel.err) { showError(it) }

        // The extras are read only after every subscription and observer above is in place. Each
        // key is optional, and an absent one sends nothing to its handler.
        intent?.run {
            getStringExtra("STRING")?.let {
                stringExtraSubject.e(it)
            }
            getStringExtra("STRING2")?.let {
                stringExtra2Subject.e(it)
            }
        }
    }

    override fun getToolbarTitle(): String {
        return ""
    }
}
