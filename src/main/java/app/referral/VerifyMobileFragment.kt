/*
 * Shows a dialog for entering a one-time code. The view wraps its form binding in a
 * VerifyMobileInput, whose click and text streams go to OtpViewModel. It then renders the model's
 * error, phone, countdown and code outputs into the form until the resend trigger dismisses it.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.OtpViewModel
import app.binding.SpinnerButtonFormBinding
import app.ui.BaseDialogFragment
import app.util.validationLabel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyMobileFragment : BaseDialogFragment() {
    lateinit var binding: SpinnerButtonFormBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        binding = SpinnerButtonFormBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    /**
     * Resolved by Koin on first access, which happens in onViewCreated.
     */
    private val viewModel: OtpViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        val input = VerifyMobileInput(this, binding)

        // Local copy so the observer lambdas capture this binding instance.
        val binding = binding
        observe(viewModel.otpError) { binding.tacCodeEditText.showValidation(requireContext().validationLabel(it)) }
        observe(viewModel.phoneText) { binding.tacCodeEditText.setOtpPrefixLabel(it) }
        // The pair's first value sets whether the timer label is clickable, and its second sets
        // the label text.
        observe(viewModel.countdownText) { binding.resendTimerTextView.run { text = it.second; isEnabled = it.first } }
        // Wired after every observer above, so the code requested on show reaches them.
        viewModel.setupInput(input)
        observe(viewModel.otpText) { binding.mobileText.text = it }
        // A verified code or the close button closes the dialog.
        observe(viewModel.resendTrigger) { dismiss() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
