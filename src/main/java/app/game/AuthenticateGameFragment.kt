/*
 * Provides the login page for one game provider, built by newInstance from a GameModel stored
 * under the "OBJECT" argument. onCreate reads the model back into gameSubject. onViewCreated binds
 * GameProviderViewModel, hands it the form's streams through AuthenticateGameInput and routes its
 * events: launch, change-password, icon, message and error. The public methods below are the
 * page's outputs, and authenticateGame reaches back into the view model.
 */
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
        // This is the same version-dependent read as the list page. If there is no GameModel, it
        // returns before emitting.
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
        observe(viewModel10.apiAccountState, app.ui.CallbackDispatcher(20, binding))
        // Within with(binding), androidCardView is read from the binding, and each observed event
        // is passed straight to its matching handler.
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
            retrySubject.onNext(Unit)
        }
    }

    // The page's outputs: the download link in the browser, the change-password dialog.
    fun launchGame(url: String) = app.ui.CallbackDispatcher(21, this).accept(url)
    fun showChangePasswordDialog(args: app.model.ChangePasswordArgs) = app.ui.callbacks.ResultHandler(this, 2, binding).accept(args)
    /** The form has no image of its own for the provider's icon, so it is not drawn. */
    @Suppress("UNUSED_PARAMETER")
    fun loadProviderIcon(card: View, icon: String) {}
    /**
     * The username and password are not passed on, and the call only triggers loadProducts on the
     * view model.
     */
    fun authenticateGame(username: String, password: String) = viewModel10.loadProducts()
    fun showErrorMessage(message: String?) = showError(message)

    companion object {
        private const val DEFAULT_STATE = 0

        /** The page for one provider tab; the model travels in the arguments under OBJECT. */
        fun newInstance(game: GameModel) = AuthenticateGameFragment().apply {
            // The model is stored under "OBJECT", which is the key onCreate reads back.
            arguments = Bundle().apply { putSerializable("OBJECT", game) }
        }
    }
}
