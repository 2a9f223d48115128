/*
 * Shows a non-cancelable email verification dialog backed by PasswordChangeViewModel. onCreateView
 * prepares the dialog window before inflating. onViewCreated sets the title and subscribes the
 * view model to the email text, verify click and close click streams exposed by VerifyEmailInputs.
 * It then observes emailValidation and passwordChanged.
 */
package app.referral

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.account.PasswordChangeViewModel
import app.binding.DialogFragmentVerifyEmailBinding
import app.dialog.UiEventConsumer
import app.dispatch2.ActionDispatcher
import app.ui.BaseDialogFragment
import app.ui.callbacks.ResultHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyEmailDialogFragment : BaseDialogFragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: DialogFragmentVerifyEmailBinding

    private val viewModel: PasswordChangeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requestFeature has to run before the window receives content, which is why this block
        // precedes inflation; the transparent background means only the inflated layout itself is
        // drawn.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Back presses and outside touches will not dismiss the dialog, so the only exit path
        // wired in this class is the close-click stream handed to the view model.
        dialog?.setCancelable(false)

        setupDialogWindow()

        binding = DialogFragmentVerifyEmailBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.popupHeaderLayout.titleTextView.setText(com.evneren.twentyseven9.R.string.verify_email_title)

        bindViewModel(viewModel)
        with(VerifyEmailInputs(this, binding)) {
            // disposeBag() returns the fragment's own bag, which reaches the view model before the
            // three subscriptions below.
            val disposeBag = disposeBag()
            viewModel.disposeBag.onNext(disposeBag)

            // headerBinding() yields the email field's text changes; the unqualified ActionHandler
            // would name this same app.referral class, since the file imports no other.
            viewModel.subscribeAndConsume(headerBinding(), app.referral.ActionHandler(8, viewModel))
            viewModel.subscribeAndConsume(
                verifyClicks(),
                UiEventConsumer(25, viewModel)
            )
            viewModel.subscribeAndConsume(closeClicks(), ActionDispatcher(28, viewModel))
        }

        observe(
            viewModel.emailValidation,
            ResultHandler(
                this,
                7,
                binding
            )
        )
        observe(
            viewModel.passwordChanged,
            app.referral.ActionHandler(3, this)
        )

    }
}
