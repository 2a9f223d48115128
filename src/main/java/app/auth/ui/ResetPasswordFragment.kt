package app.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evneren.twentyseven9.R
import app.binding.FormSpinnerBinding
import app.auth.ResetPasswordViewModel
import app.ui.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : BaseDialogFragment() {
    /**
     * Only valid after onCreateView has set it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormSpinnerBinding

    /**
     * Koin creates this lazily on first access, scoped to this fragment.
     */
    private val viewModel: ResetPasswordViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        binding = FormSpinnerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includedForm.title.text = getString(R.string.reset_password_page_title)

        bindViewModel(viewModel)
        viewModel.run {
            val input = ViewEventProvider(this@ResetPasswordFragment, binding)

            disposeBag.onNext(input.disposeBag)

            // Qualified because inside viewModel.run the receiver is the view model; this
            // subscription is on the fragment's own subject.
            this@ResetPasswordFragment.showSubject.subscribeAndConsume {
                showLoading()
            }

            input.closeClicks.subscribeAndConsume { prepareToPop() }
            input.mobileTextChanges.subscribeAndConsume(::checkMobileFilled)
            input.emailTextChanges.subscribeAndConsume(::checkEmailFilled)
            input.otpTextChanges.subscribeAndConsume(::checkOtpFilled)
            // True selects the mobile tab and false selects the email tab.
            input.mobileTextViewClicks.subscribeAndConsume { changeContactMethodTab(true) }
            input.emailTextViewClicks.subscribeAndConsume { changeContactMethodTab(false) }
            input.mobileExtraButtonThrottle.subscribeAndConsume(::requestMobileOtp)
            input.emailExtraButtonThrottle.subscribeAndConsume(::requestEmailOtp)
            input.customerServiceClicks.subscribeAndConsume { openRelayByType(RelayStatus.CHAT_CALLBACK_IMAGINE) }
            input.confirmClicks.subscribeAndConsume(::confirmOtp)
            input.loginClicks.subscribeAndConsume { login() }
            input.passwordTextChanges.subscribeAndConsume(::checkPasswordFilled)
            input.captchaEvents.subscribeAndConsume(::observeCaptcha)
            input.resetClicks.subscribeAndConsume(::resetPassword)
            input.cancelClicks.subscribeAndConsume { prepareToPop() }
        }

        viewModel.run {
            // Only EMAIL and PHONE have an effect; any other channel type is ignored.
            subscribeUi(channelType) { type ->
                when (type) {
                    ChannelType.EMAIL -> setOnMobileOtpRequestFailed()
                    ChannelType.PHONE -> setOnEmailOtpRequestFailed()
                    else -> { /* no-op */ }
                }
            }

            subscribeUi(method, binding.methodLayout::changeMethodVisibility)
            subscribeUi(loading, binding.mobileEditText::showLoading)
            subscribeUi(currency, binding.contactLayout::updateCurrencyHint)
            subscribeUi(mobileCountdown, binding.otpEditText::setRequestTextHint)
            subscribeUi(emailCountdown, binding.emailEditText::setRequestTextHint)
            subscribeUi(verifyPrefix, binding.contactLayout::setVerifyPrefixText)
            subscribeUi(otpError, binding.otpEditText::setError)
            // The target field is chosen from the channel type current when the error arrives. Any
            // type other than EMAIL falls back to the mobile field.
            subscribeUi(contactError) { error ->
                when (viewModel.channelType.value) {
                    ChannelType.EMAIL -> binding.emailTextView.setError(error)
                    ChannelType.PHONE -> binding.mobileTextView.setError(error)
                    else -> binding.mobileTextView.setError(error)
                }
            }
            subscribeUi(passwordError, binding.passwordEditText::setError)
            subscribeUi(fullNameError, binding.confirmPasswordEditText::setError)
            subscribeUi(confirmError, binding.emailTextView::setError)
        }

        viewModel.run {
            // These three events all close the dialog. A retry relay opens the error dialog
            // instead.
            subscribeUi(resendOtpEvent) { dismiss() }
            subscribeUi(otpEvent) { dismiss() }
            subscribeUi(finishEvent) { dismiss() }
            subscribeUi(retryRelay) { observeErrorMessageDialog() }
        }
        showSubject.onNext(Unit)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
