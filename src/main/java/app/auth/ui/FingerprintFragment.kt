/*
 * Hosts the e-mail sign-up form. It inflates the form, gives the view model a RegisterViewAccessor
 * over it together with the view-created and picked-date streams, and then observes the view
 * model's subjects through small binder classes that write to the views. The date of birth makes a
 * round trip: a tap opens DatePickerHelper at the current dob value, and the chosen date returns
 * through dobPicked. All observers are attached before viewCreatedEvent fires. A successful
 * sign-up hands the credentials to the fingerprint screen and closes the host activity.
 */
package app.auth.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.SignUpViewModel
import app.binding.LoginFormBinding
import app.core.ResourceHelper
import app.ui.ActionDispatcher
import app.ui.BaseFragment
import app.ui.CallbackDispatcher
import app.util.DatePickerHelper
import app.util.KeyboardUtils
import app.util.RxExtensions
import com.evneren.twentyseven9.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
/**
 * The e-mail sign-up tab: the full form, with the OTP step when the country asks for one.
 */
class FingerprintFragment : BaseFragment() {
    private val viewModel: SignUpViewModel by viewModel()
    val resourceHelper: ResourceHelper by inject()
    private lateinit var binding: LoginFormBinding
    /**
     * Carries each date the picker returns into the stream that bindInput was given.
     */
    private val dobPicked = RxExtensions.createPublishSubject<Long>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through the fragment's own layoutInflater, not the inflater argument, and
        // without a parent.
        binding = LoginFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        val input = RegisterViewAccessor(this, binding)
        viewModel.bindInput(input, viewCreatedEvent, dobPicked)
        // Taps come from the accessor's throttled stream. The picker opens at the view model's
        // current dob, with false as its final flag.
        observe(input.throttleClicks) {
            DatePickerHelper.show(requireContext(), viewModel.dob.value, { dobPicked.onNext(it) }, false)
        }
        // Binder kind numbers pick the target view; the mobile and confirmation errors both use
        // FormattedTextBinder kind 0.
        observe(viewModel.usernameError, FormattedTextBinder(binding, this, 1))
        observe(viewModel.fullNameError, RegisterViewBinder(binding, this, 2))
        // Password errors are drawn directly on spinnerH, with the label built from the validation
        // result.
        observe(viewModel.passwordError) {
            binding.spinnerH.showValidation(KeyboardUtils.validationLabel(requireContext(), it))
        }
        observe(viewModel.emailError, FieldStateBinder(binding, this, 2))
        observe(viewModel.mobileError, FormattedTextBinder(binding, this, 0))
        observe(viewModel.newPasswordConfirmationError, FormattedTextBinder(binding, this, 0))
        observe(viewModel.otpError, RegisterViewBinder(binding, this, 0))
        observe(viewModel.dob, StringTextBinder(binding, 0))
        observe(viewModel.verifyPrefix, StringTextBinder(binding, 1))
        observe(viewModel.otpCountdown, FieldStateBinder(binding, this, 1))
        observe(viewModel.termsAccepted, RegisterViewBinder(binding, this, 1))
        observe(viewModel.pinText, HintBinder(binding, this, 1))
        observe(viewModel.dialogEvent, ActionDispatcher(11, this))
        observe(viewModel.completedEvent, CallbackDispatcher(9, this))
        // Sends the username and password as the STRING and STRING2 extras, then finishes the host
        // activity so that going back does not return to the form.
        observe(viewModel.fingerprintArgsEvent) {
            startActivity(Intent(requireContext(), FingerprintActivity::class.java).apply {
                putExtra("STRING", it.username)
                putExtra("STRING2", it.password)
            })
            requireActivity().finish()
        }
        // Each message event opens LineRegisterActivity with the event's value under the OBJECT
        // extra.
        observe(viewModel.messageEvent) {
            startActivity(Intent(requireContext(), LineRegisterActivity::class.java).putExtra("OBJECT", it))
        }
        // Fired last, once every observer above is attached, so whatever the view model emits in
        // response reaches views that are already bound.
        viewCreatedEvent.onNext(Unit)
    }
}
