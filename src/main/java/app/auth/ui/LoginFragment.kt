/*
 * Runs the log-in dialog. It reads the remembered user name from security preferences, fills the
 * name field with it, sets remember-me from it, shows the session's currency, and passes button
 * taps to the view model. The view model answers through events: fingerprint enabling goes to a
 * dispatcher, and success restarts the main activity in a new task. The sign-up and password-reset
 * links each open their screen and dismiss this dialog.
 */
package app.auth.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ActionKind
import app.auth.LoginViewModel
import app.binding.LoginBinding
import app.dispatch.CallbackDispatcher
import app.ui.BaseDialogFragment
import app.util.clicks
import com.evneren.twentyseven9.module.authenticate.ui.activity.SignUpActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The log-in sheet: user name and password, remember-me, and the ways on to sign-up and password
 * reset. A good log-in offers fingerprint log-in or opens the main screen.
 */
class LoginFragment : BaseDialogFragment() {
    private val viewModel: LoginViewModel by viewModel()
    private lateinit var binding: LoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        binding = LoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        // Gives the view model this fragment's dispose bag so its subscriptions end with the view.
        viewModel.disposeBag.onNext(disposeBag)
        // A remembered user name fills the form and ticks remember-me.
        val savedUsername = viewModel.securityPreference.getString("SAVED_USERNAME")
        binding.text.setEditTextText(savedUsername)
        // These observers are attached before the values below are emitted, so the initial
        // remember-me state and currency reach the views.
        observe(viewModel.rememberMe, app.ui.CallbackDispatcher(10, binding))
        observe(viewModel.currencyData, CallbackDispatcher(12, binding))
        // Only a non-empty saved name ticks remember-me; null or "" gives false.
        viewModel.rememberMe.onNext(!savedUsername.isNullOrEmpty())
        // With no currency in the session, nothing is emitted and the currency view stays as
        // bound.
        viewModel.sessionManager.getCurrency()?.let { viewModel.currencyData.onNext(it) }
        binding.rememberCheckBox.setOnCheckedChangeListener { _, checked -> viewModel.rememberMe.onNext(checked) }

        observe(binding.loginButton.clicks()) {
            // Reads both fields when the button is tapped and always passes LOGIN as the action
            // kind.
            viewModel.login(binding.text.getEditTextText(), binding.spinner.getEditTextText(), ActionKind.LOGIN)
        }
        observe(binding.forgotPasswordTextView.clicks()) {
            ResetPasswordFragment().show(parentFragmentManager, ResetPasswordFragment::class.java.simpleName)
            dismiss()
        }
        observe(binding.signUpTextView.clicks()) {
            startActivity(Intent(requireContext(), SignUpActivity::class.java))
            dismiss()
        }
        observe(viewModel.enableFingerprintEvent, CallbackDispatcher(11, this))
        observe(viewModel.loginSuccessEvent) {
            startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK discards the current back stack, so going back
                // from the main screen does not return to log-in.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }
}
