package app.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.PhoneSignUpViewModel
import app.binding.CurrencyBinding
import app.common.BindingCallback
import app.ui.BaseFragment
import app.ui.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Wires the sign-up form: input streams go to the view model, and its outputs are routed to the
 * binding through numbered consumers.
 */
class PhoneSignUpFragment : BaseFragment() {

    private val viewModel: PhoneSignUpViewModel by viewModel()
    private lateinit var binding: CurrencyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater; the passed inflater is not used
        binding = CurrencyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        // Inputs are bound before any observer is attached, so the view model has its sources
        // before outputs are observed.
        val events = JoinFormBindings(this, binding)
        viewModel.bindInput(events)

        // The int passed to each consumer selects its branch, so the same class renders different
        // fields depending on that number.
        observe(viewModel.captchaImage, CallbackDispatcher(12, binding))
        observe(viewModel.fullNameValidation, JoinFormUiConsumer(binding, this, 0))
        observe(viewModel.otpCountdownText, d0.b_2(14, binding))
        observe(viewModel.mobileValidation, JoinFormFieldConsumer(binding, this, 0))
        observe(viewModel.otpValidation, JoinFormInputConsumer(binding, this, 0))
        observe(viewModel.passwordValidation, JoinFormStateConsumer(binding, 0, this))
        observe(viewModel.captchaValidation, JoinFormUiConsumer(binding, this, 1))
        observe(viewModel.otpButtonEnabled, BindingCallback(binding, 1, this))
        observe(viewModel.joinButtonEnabled, JoinFormFieldConsumer(binding, this, 1))
        observe(viewModel.otpSentMessage, JoinFormInputConsumer(binding, this, 1))

        observe(viewModel.registerSuccess, CallbackDispatcher(13, this))
        observe(viewModel.showLogin, com.appsflyer.internal.c_2(13, this))
        // Emitted last, after every observer is registered, so anything reacting to view creation
        // finds the screen fully wired.
        viewCreatedEvent.onNext(Unit)
    }
}
