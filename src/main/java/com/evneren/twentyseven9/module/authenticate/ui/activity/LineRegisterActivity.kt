/*
 * Runs the LINE registration form. The OPEN_TYPE and OBJECT extras are read into subjects before
 * the layout exists. Then the base class's load, retry and reload signals, the extras and each
 * form input stream are wired into AuthLineViewModel through handler objects. Each handler carries
 * a kind number that picks its branch. The view model's state streams are then observed to set the
 * title, currency, mobile hint, validation labels, form visibility and the prefilled LINE data,
 * and a final loadSignal emission starts the flow.
 */
package com.evneren.twentyseven9.module.authenticate.ui.activity

import android.os.Bundle
import app.auth.AuthLineViewModel
import app.auth.EmailEventSink
import app.auth.LineRegisterEventHandler
import app.auth.LoginEventHandler
import app.auth.MobileEventSink
import app.auth.UsernameEventSink
import app.binding.SpinnerFormBinding2
import app.model.LineRegisterArgs
import app.model.AuthMode
import app.ui.ActionDispatcher
import app.ui.BaseActivity
import app.ui.callbacks.LineRegisterObserver
import app.util.validationLabel
import app.ui.callbacks.LineRegisterObservables
import app.util.RxExtensions
import com.evneren.twentyseven9.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LineRegisterActivity : BaseActivity() {

    /**
     * Unlike the start-up and fingerprint screens, this form shows a back button.
     */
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

        // These values are pushed before the view model subscribes further down, so the handlers
        // depend on the subjects keeping the latest value for them.
        intent?.run {
            // API 33 added the getSerializableExtra overload that takes a Class. Older versions
            // use the deprecated overload with a safe cast, so an extra of the wrong type gives
            // null and nothing is emitted.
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
        viewModel.disposeBag.onNext(input.layoutContainer)
        // The kind numbers pick each handler's branch, so they stay paired with these streams.
        viewModel.subscribeAndConsume(loadSignal, LoginEventHandler(viewModel, 0))
        viewModel.subscribeAndConsume(retrySignal, UsernameEventSink(viewModel, 0))
        viewModel.subscribeAndConsume(reloadSignal, MobileEventSink(viewModel, 0))
        // The same handler classes recur with other kinds: LoginEventHandler takes loadSignal with
        // 0, the open type with 1 and the mobile input with 2.
        viewModel.subscribeAndConsume(openTypeSubject, LoginEventHandler(viewModel, 1))
        viewModel.subscribeAndConsume(objectSubject, LineRegisterEventHandler(viewModel, 1))
        viewModel.subscribeAndConsume(input.usernameInput, EmailEventSink(viewModel, 1))
        viewModel.subscribeAndConsume(input.passwordInput, UsernameEventSink(viewModel, 1))
        viewModel.subscribeAndConsume(input.emailInput, MobileEventSink(viewModel, 1))
        viewModel.subscribeAndConsume(input.mobilePhoneInput, LoginEventHandler(viewModel, 2))
        viewModel.subscribeAndConsume(input.referralInput, LineRegisterEventHandler(viewModel, 2))
        // Submit and terms clicks use kind 0 of their handler classes, so the numbers are not free
        // to reuse.
        viewModel.subscribeAndConsume(input.submitClicks, LineRegisterEventHandler(viewModel, 0))
        viewModel.subscribeAndConsume(input.termsClicks, EmailEventSink(viewModel, 0))
        observe(viewModel.titleState, LineRegisterObserver(this, 0))
        observe(viewModel.currencyState, ActionDispatcher(7, binding))
        // Each emitted value is formatted into the placeholder string, so the hint follows what
        // the view model sends.
        observe(viewModel.mobileHint) { binding.mobileEditText.setHint(getString(R.string.register_page_mobile_placeholder, it)) }
        // Every validation stream is mapped through validationLabel onto its own field; the
        // referral result lands on idAffiliateEditText.
        observe(viewModel.usernameValidation) { binding.usernameEditText.showValidation(validationLabel(it)) }
        observe(viewModel.passwordValidation) { binding.passwordEditText.showValidation(validationLabel(it)) }
        observe(viewModel.emailValidation) { binding.emailEditText.showValidation(validationLabel(it)) }
        observe(viewModel.mobileValidation) { binding.mobileEditText.showValidation(validationLabel(it)) }
        observe(viewModel.referralValidation) { binding.idAffiliateEditText.showValidation(validationLabel(it)) }
        // GONE rather than INVISIBLE, so a hidden form takes no space in the layout.
        observe(viewModel.registerFormVisible) { binding.scrollView.visibility = if (it) android.view.View.VISIBLE else android.view.View.GONE }
        observe(viewModel.authLineData) {
            // The username, password and e-mail fields are filled again on every authLineData
            // emission, replacing anything typed.
            binding.usernameEditText.setEditTextText(it.username)
            binding.passwordEditText.setEditTextText(it.password)
            binding.emailEditText.setEditTextText(it.lineEmail)
            // The e-mail stays editable only when LINE supplied none.
            binding.emailEditText.setViewEnable(it.lineEmail.isNullOrEmpty())
        }
        // The same observer class handles the title with kind 0 and completion with kind 1.
        observe(viewModel.completedEvent, LineRegisterObserver(this, 1))
        observe(viewModel.termsEvent, ActionDispatcher(8, this))

        // Sent last, once every subscription above is attached; LoginEventHandler with kind 0
        // receives it.
        loadSignal.onNext(Unit)

    }

    override fun getToolbarTitle(): String {
        return getString(R.string.register_page_line_register_title)
    }
}
