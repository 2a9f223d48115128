/*
 * Dialog for changing a game password. onCreate reads ChangePasswordArgs from the arguments into a
 * BehaviorSubject, and onCreateView inflates the form. onViewCreated then feeds that subject, the
 * current-password and new-password streams and the submit clicks into ChangePasswordViewModel.
 * The view model's two error outputs appear on the matching edit texts, and its success output
 * goes to an ActionDispatcher. The lifecycle order matters because onViewCreated reads the binding
 * assigned in onCreateView.
 */
package app.game

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.game.ChangePasswordInput as ChangeGamePasswordInput
import app.binding.SpinnerFormBinding4
import app.callback.ChangePasswordViewModel
import app.model.ChangePasswordArgs
import app.ui.BaseDialogFragment
import app.util.ChangeGamePasswordBindingHolder
import app.util.createSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ChangeGamePasswordDialogFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: ChangePasswordViewModel by viewModel()
    lateinit var binding: SpinnerFormBinding4
    lateinit var changePasswordBinding: ChangeGamePasswordBindingHolder
    /**
     * As a BehaviorSubject this replays its latest value, so arguments pushed in onCreate still
     * reach setChangePasswordArgs when onViewCreated subscribes later.
     */
    private val argumentsRelay: BehaviorSubject<ChangePasswordArgs> = createSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments skip the block. Inside it, also is inline, so each return leaves onCreate
        // itself, and a missing or mistyped OBJECT entry emits nothing to the relay.
        arguments?.also {
            val args: ChangePasswordArgs
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Typed serializable lookup on API 33+
                args = it.getSerializable("OBJECT", ChangePasswordArgs::class.java) ?: return
            } else {
                val oldArgs = it.getSerializable("OBJECT")
                if (oldArgs is ChangePasswordArgs)
                    args = oldArgs
                else
                    return
            }
            argumentsRelay.onNext(args)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        // Assigns the lateinit binding before onViewCreated reads it; touching it earlier would
        // throw.
        binding = SpinnerFormBinding4.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.popupHeaderLayout.titleTextView.setText(com.evneren.twentyseven9.R.string.change_game_password_title)
        bindViewModel(viewModel)

        val input = ChangeGamePasswordInput(this, binding)

        viewModel.apply {
            disposeBag.onNext(input.disposeBag)
            bindInput(argumentsRelay) { setChangePasswordArgs(it) }
            bindInput(input.passwordChanges) { setPassword(it) }
            bindInput(input.newPasswordChanges) { setNewPassword(it) }
            bindInput(input.changePasswordClicks) { changePassword() }
        }

        bindOutput(viewModel.passwordError) { binding.passwordEditText.setValidateError(it) }
        bindOutput(viewModel.newPasswordError) { binding.newPasswordEditText.setValidateError(requireContext(), it) }
        bindOutput(viewModel.changePasswordSuccess, app.ui.ActionDispatcher(19, this))
    }
}
