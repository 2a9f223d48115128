/*
 * Shows a password-confirmation dialog backed by FingerprintViewModel. onCreateView configures the
 * dialog window before inflating the layout. onViewCreated sets the header title and subscribes
 * the close, dialog-event and confirm streams from ConfirmDialogActions to consumers. It also
 * observes the view model's verification result, verified event and retry signal. Each
 * verification result goes to the spinner error handler together with this dialog and its binding.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.SpinnerErrorHandler as ActionHandler
import app.binding.SpinnerButtonBinding as DialogFragmentVerifyPasswordBinding
import app.home2.FingerprintViewModel
import app.ui.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dispatch2.CallbackDispatcher
import io.reactivex.rxjava3.functions.Consumer

class VerifyPasswordDialogFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: FingerprintViewModel by viewModel()
    private lateinit var binding: DialogFragmentVerifyPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The window is set up before the content view is inflated and returned.
        setupDialogWindow()

        binding = DialogFragmentVerifyPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.popupHeaderLayout.titleTextView.setText(com.evneren.twentyseven9.R.string.verify_password_title)

        bindViewModel(viewModel)
        val input = ConfirmDialogActions(binding)
        viewModel.subscribeAndConsume(input.closeClicks(), viewModel.inCallback())
        viewModel.subscribeAndConsume(input.getDialogEvents(), viewModel.inAction())
        viewModel.subscribeAndConsume(input.confirmClicks(), viewModel.inEvent())

        observe(viewModel.verifiedPassword) { ActionHandler.spinnerHandleError(this, binding, it) }
        observe(viewModel.verifiedEvent, viewModel.inCallbackConsumer())
        observe(viewModel.retryRelay, viewModel.inActionConsumer())
    }

    fun FingerprintViewModel.inCallback() = Consumer<Unit> { dismiss() }
    /**
     * Forwards each emitted string into the view model's password subject.
     */
    fun FingerprintViewModel.inAction() = Consumer<String> { password.onNext(it) }
    fun FingerprintViewModel.inEvent() = UiEventConsumer(10, this)
    fun FingerprintViewModel.inCallbackConsumer() = CallbackDispatcher(9, this@VerifyPasswordDialogFragment)
    /**
     * Same effect as inCallback: any Unit emission dismisses the dialog.
     */
    fun FingerprintViewModel.inActionConsumer() = Consumer<Unit> { dismiss() }
}
