package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.OtpViewModel
import app.binding.SpinnerButtonFormBinding
import app.ui.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyMobileFragment : BaseDialogFragment() {
    lateinit var binding: SpinnerButtonFormBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        // Inflated without a parent, so the view is not attached here.
        binding = SpinnerButtonFormBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    private val viewModel: OtpViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        // Must run after onCreateView, otherwise the lateinit binding throws.
        val input = VerifyMobileInput(this, binding)
        viewModel.setupInput(input)

        // Lambdas capture this local, not the lateinit field.
        val binding = binding
        observe(viewModel.tacCodeError) { binding.tacCodeEditText.error = it }
        observe(viewModel.phoneText) { binding.mobileText.text = it }
        // The pair's first value enables resending, and its second is the label.
        observe(viewModel.countdownText) { binding.resendTimerTextView.run { text = it.second; isEnabled = it.first } }
        observe(viewModel.otpText) { binding.tacCodeEditText.text = it }
        // Any verify result closes the dialog, whatever its value.
        observe(viewModel.verifyResult) { dismiss() }

        // Emitted last so that every observer above is already subscribed
        showSubject.onNext(Unit)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
