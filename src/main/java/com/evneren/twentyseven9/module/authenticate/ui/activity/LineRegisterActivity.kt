package com.evneren.twentyseven9.module.authenticate.ui.activity

import android.os.Bundle
import app.auth.AuthLineViewModel
import app.binding.SpinnerFormBinding2
import app.model.LineRegisterArgs
import app.model.AuthMode
import app.ui.BaseActivity
import app.ui.callbacks.LineRegisterObservables
import app.util.RxExtensions
import com.evneren.twentyseven9.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LineRegisterActivity : BaseActivity() {

    override fun shouldShowBackButton() = true

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var binding: SpinnerFormBinding2
    private val viewModel: AuthLineViewModel by viewModel()

    private val openTypeSubject = RxExtensions.createSubject<AuthMode>()
    private val objectSubject = RxExtensions.createSubject<LineRegisterArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras are read before the layout and subscriptions are set up. A missing or wrongly
        // typed extra is skipped and leaves its subject untouched.
        intent?.run {
            // The typed getSerializableExtra overload exists only from API 33. Older versions use
            // the deprecated untyped call, where as? turns a wrong type into null instead of
            // throwing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("OPEN_TYPE", AuthMode::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializableExtra("OPEN_TYPE") as? AuthMode
            }?.let { openTypeSubject.onNext(it) }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("OBJECT", LineRegisterArgs::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializableExtra("OBJECT") as? LineRegisterArgs
            }?.let { objectSubject.onNext(it) }
        }

        binding = SpinnerFormBinding2.inflate(layoutInflater)
        bindLayout(binding)

        bindViewModel(viewModel)

        val input = LineRegisterObservables(
            activity = this,
            binding = binding,
        )
        viewModel.disposeBag.onNext(input.getDisposeBag())

        viewModel.subscribeAndConsume(loadSignal) { viewModel.onLoad() }
        viewModel.subscribeAndConsume(retrySignal) { viewModel.onRetry() }
        viewModel.subscribeAndConsume(reloadSignal) { viewModel.onReload() }

        viewModel.subscribeAndConsume(openTypeSubject) { viewModel.setOpenType(it) }
        viewModel.subscribeAndConsume(objectSubject) { viewModel.setLineRegisterArgs(it) }

        viewModel.subscribeAndConsume(input.observeEmailChanges()) { viewModel.onEmailChanged(it) }
        viewModel.subscribeAndConsume(input.observeFieldTwo()) { viewModel.onFieldTwoChanged(it) }
        viewModel.subscribeAndConsume(input.observeFieldThree()) { viewModel.onFieldThreeChanged(it) }
        viewModel.subscribeAndConsume(input.observeFieldFour()) { viewModel.onFieldFourChanged(it) }
        viewModel.subscribeAndConsume(
            input.observeRegisterClicks()) { viewModel.onRegisterClicked() }
        viewModel.subscribeAndConsume(
            input.observeTermsColor()) { viewModel.onTermsColor(it) }
        viewModel.subscribeAndConsume(input.observeFieldFive()) { viewModel.onFieldFiveChanged(it) }


        observe(viewModel.countdownState) { handleCountdownState(it) }
        observe(viewModel.currencyState) { binding.showCurrency(it) }
        observe(viewModel.mobileHint) { binding.mobileEditText.setHintText(this, it) }
        observe(viewModel.usernameValidation) { binding.usernameEditText.setValidateError(this, it) }
        observe(viewModel.mobileContactErrors) { binding.idAffiliateEditText.setValidateError(this, it) }
        observe(viewModel.emailValidation) { binding.emailEditText.setValidateError(this, it) }
        observe(viewModel.mobileValidation) { binding.mobileEditText.setValidateError(this, it) }
        observe(viewModel.passwordValidation) { binding.passwordEditText.setValidateError(this, it) }
        observe(viewModel.busyState) { handleBusyState(it) }
        observe(viewModel.authLineData) { binding.showAuthLineData(it) }
        observe(viewModel.completedEvent) { handleCompletedEvent(it) }
        observe(viewModel.termsEvent) { handleTermsEvent(it) }

        // This is sent last, so every subscription and observer above is already attached when the
        // load starts.
        loadSignal.onNext(Unit)

    }

    override fun getToolbarTitle(): String {
        return getString(R.string.register_page_line_register_title)
    }
}
