/*
 * Shows a reset-password dialog and wires it to ResetPasswordViewModel in both directions.
 * onCreateView sets up the dialog window and inflates the form binding, and onViewCreated builds
 * on it: it sets the title, binds the view model, routes each input stream from ViewEventProvider
 * to a view-model handler, and observes view-model outputs to update the form or close the dialog.
 * The showSubject emission comes last, after every subscription and observer is registered.
 */
package app.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evneren.twentyseven9.R
import app.binding.FormSpinnerBinding
import app.auth.ContactMethodActions
import app.auth.PasswordValidationActions
import app.auth.ResetPasswordActions
import app.auth.ResetPasswordInputObserver
import app.auth.ResetPasswordViewModel
import app.auth.VerifyOtpActions
import app.ui.ActionDispatcher
import app.ui.CallbackDispatcher
import app.util.validateText
import app.ui.BaseDialogFragment
import app.core.ResourceHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormSpinnerBinding

    /**
     * Resolved lazily through Koin on first access and scoped to this fragment.
     */
    private val viewModel: ResetPasswordViewModel by viewModel()

    /**
     * Exposes the resourceHelper in scope through a public method.
     */
    fun resourceHelper(): ResourceHelper = resourceHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and attaches
        // nothing to container.
        binding = FormSpinnerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includedForm.titleTextView.text = getString(R.string.reset_password_page_title)

        bindViewModel(viewModel)
        // The kind numbers pick each handler's branch, so they stay paired with these streams.
        viewModel.run {
            // The provider turns clicks, text changes and captcha events on the binding into
            // streams.
            val input = ViewEventProvider(this@ResetPasswordFragment, binding)
            // Passes the provider's own disposable container into the view model's disposeBag
            // stream.
            disposeBag.onNext(input.disposeBag)
            // Inside run, plain this is the view model, so the label picks the fragment's
            // showSubject instead.
            subscribeAndConsume(this@ResetPasswordFragment.showSubject, ResetPasswordActions(this, 0))
            // Close and cancel dismiss directly and send nothing to the view model.
            subscribeAndConsume(input.closeClicks) { dismiss() }
            subscribeAndConsume(input.mobileTextChanges, PasswordValidationActions(this, 1))
            subscribeAndConsume(input.emailTextChanges, ResetPasswordInputObserver(this, 1))
            subscribeAndConsume(input.otpTextChanges, ResetPasswordActions(this, 2))
            subscribeAndConsume(input.mobileTextViewClicks, VerifyOtpActions(this, 2))
            subscribeAndConsume(input.emailTextViewClicks, ContactMethodActions(this, 2))
            subscribeAndConsume(input.mobileExtraButtonThrottle, PasswordValidationActions(this, 2))
            subscribeAndConsume(input.emailExtraButtonThrottle, ResetPasswordInputObserver(this, 2))
            subscribeAndConsume(input.customerServiceClicks, ResetPasswordActions(this, 3))
            subscribeAndConsume(input.confirmClicks, VerifyOtpActions(this, 0))
            subscribeAndConsume(input.loginClicks, ContactMethodActions(this, 0))
            subscribeAndConsume(input.passwordTextChanges, PasswordValidationActions(this, 0))
            subscribeAndConsume(input.captchaEvents, ResetPasswordInputObserver(this, 0))
            subscribeAndConsume(input.resetClicks, ResetPasswordActions(this, 1))
            subscribeAndConsume(input.cancelClicks) { dismiss() }
        }
        // Each observer maps one view-model output to a change on the binding or an action on this
        // fragment.
        observe(viewModel.currentStep, SignUpUiConsumer(binding, this, 0))
        observe(viewModel.method, ActionHandler(binding, 1, this))
        observe(viewModel.contactError, SignUpUiConsumer(binding, this, 1))
        // The email error is shown inline: validateText turns the value into the message the email
        // field displays.
        observe(viewModel.emailError) { binding.emailEditText.showValidation(validateText(requireContext(), it)) }
        observe(viewModel.otpError, ResetPasswordUiConsumer(binding, this, 2))
        observe(viewModel.passwordError, ResetPasswordUiConsumer(binding, this, 0))
        observe(viewModel.confirmError, EmailUiConsumer(binding, this, 0))
        observe(viewModel.mobileCountdown, ResetPasswordUiConsumer(binding, this, 1))
        observe(viewModel.emailCountdown, EmailUiConsumer(binding, this, 1))
        observe(viewModel.verifyPrefix, CallbackDispatcher(14, binding))
        observe(viewModel.lineUrlEvent, CallbackDispatcher(15, this))
        observe(viewModel.resendOtpEvent, ActionDispatcher(12, this))
        // A finish event and a retry relay emission both close the dialog.
        observe(viewModel.finishEvent) { dismiss() }
        observe(viewModel.retryRelay) { dismiss() }
        // Emits once to the ResetPasswordActions handler subscribed above.
        showSubject.onNext(Unit)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
