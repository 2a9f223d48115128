package app.game

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SpinnerFormBinding3
import app.callback.GameProviderViewModel
import app.ui.BaseFragment
import app.util.createSubject
import gamemodel.GameModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticateGameFragment : BaseFragment() {

    private val viewModel10: GameProviderViewModel by viewModel()
    private lateinit var binding: SpinnerFormBinding3
    val gameSubject = createSubject<GameModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getSerializable overload. Older versions cast the untyped result.
        val value = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.let {
                it.getSerializable("OBJECT", GameModel::class.java)
            } ?: return
        } else {
            val args = arguments
            args?.getSerializable("OBJECT") as? GameModel ?: return
        }
        gameSubject.onNext(value)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SpinnerFormBinding3.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel10)
        viewModel10.inputs(AuthenticateGameInput(this, binding))
        with(binding) {
            observe(viewModel10.apiAccountState) {
                // A null rule clears the password field instead of keeping stale text.
                passwordEditText.textString = it.rule ?: ""
                with(usernameEditText) {
                    // Every new account state resets the username text and empties its options.
                    textString = ""
                    setData(listOf())
                }
            }
        }
        with(binding) {
            observe(viewModel10.launchGameEvent) {
                launchGame(it)
            }
            observe(viewModel10.changePasswordEvent) {
                showChangePasswordDialog(it)
            }
            observe(viewModel10.providerIconEvent) {
                loadProviderIcon(androidCardView, it)
            }
            observe(viewModel10.messageEvent) {
                showMessage(it)
            }
            observe(viewModel10.errorEvent) {
                showError(it)
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Each time this page becomes visible, a retry is triggered.
            retrySubject.onNext(Unit)
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0

        /** The page for one provider tab; the model travels in the arguments under OBJECT. */
        fun newInstance(game: GameModel) = AuthenticateGameFragment().apply {
            arguments = Bundle().apply { putSerializable("OBJECT", game) }
        }
    }
}
