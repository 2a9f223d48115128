/*
 * Runs the phone sign-up screen: it hands the form's input events to PhoneSignUpViewModel and
 * subscribes each view-model output to the widget it updates. In onViewCreated the order matters.
 * bindViewModel and bindInput run first, then every observer is registered, and viewCreatedEvent
 * fires last. Whatever the view model emits in response to that event therefore finds its
 * observers already in place.
 */
package app.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.PhoneSignUpViewModel
import app.binding.CurrencyBinding
import android.content.Intent
import app.util.KeyboardUtils
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText.Companion.setExtraButtonText
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import app.ui.BaseFragment
import com.evneren.twentyseven9.util.DisposeBag
import app.ui.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneSignUpFragment : BaseFragment() {

    private val viewModel: PhoneSignUpViewModel by viewModel()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CurrencyBinding

    /**
     * Gives holders of this fragment access to the inherited disposeBag.
     */
    fun disposeBag(): DisposeBag = disposeBag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater; the passed inflater is not used
        binding = CurrencyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        val events = JoinFormBindings(this, binding)
        viewModel.bindInput(events, viewCreatedEvent)

        observe(viewModel.currencyData, CallbackDispatcher(12, binding))
        observe(viewModel.mobileHint) { binding.usernameEditText.setHint(getString(R.string.register_page_mobile_placeholder, it)) }
        // GONE rather than INVISIBLE, so a hidden OTP field takes no space in the layout.
        observe(viewModel.otpRequired) { binding.spinnerEditText.visibility = if (it) View.VISIBLE else View.GONE }
        // Each validation stream becomes a label through KeyboardUtils.validationLabel with the
        // current context and is shown on its field. The captcha view takes it through
        // setValidateError instead of showValidation.
        observe(viewModel.fullNameValidation) { binding.confirmPasswordEditText.showValidation(KeyboardUtils.validationLabel(requireContext(), it)) }
        // An empty text falls back to the send-OTP label so the button is never blank; any
        // non-empty text is shown as is.
        observe(viewModel.otpCountdownText) { binding.spinnerEditText.setExtraButtonText(it.ifEmpty { getString(R.string.register_page_send_otp_btn) }) }
        observe(viewModel.mobileValidation) { binding.usernameEditText.showValidation(KeyboardUtils.validationLabel(requireContext(), it)) }
        observe(viewModel.otpValidation) { binding.spinnerEditText.showValidation(KeyboardUtils.validationLabel(requireContext(), it)) }
        observe(viewModel.passwordValidation) { binding.passwordEditText.showValidation(KeyboardUtils.validationLabel(requireContext(), it)) }
        observe(viewModel.captchaValidation) { binding.captchaView.setValidateError(KeyboardUtils.validationLabel(requireContext(), it)) }
        observe(viewModel.otpButtonEnabled) { binding.spinnerEditText.setExtraButtonEnable(it) }
        observe(viewModel.otpSentMessage) { binding.spinnerEditText.setOtpPrefixLabel(it) }
        observe(viewModel.registerSuccess, CallbackDispatcher(13, this))
        observe(viewModel.showLogin) {
            // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and finishes
            // every activity in the current one, so Back cannot return to this screen.
            startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
        // Emitted only after all observers above are registered.
        viewCreatedEvent.onNext(Unit)
    }
}
