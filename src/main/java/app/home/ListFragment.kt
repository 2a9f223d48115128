/*
 * Lists game providers for the game launch state passed in the arguments, with
 * GameProviderViewModel deciding what each action does. onCreate parses "LIST" into
 * vendorListSubject. onViewCreated then creates the adapter and stores it in vendorStateSubject.
 * It binds the launch state and the retry, back, reload and vendor-tap streams into the view
 * model, and writes the view model's provider list back into the adapter. The view model's
 * loadEvent leads to the login sheet and its errorEvent to a game screen. Becoming visible as a
 * menu page fires retryEvent, which makes the view model refresh.
 */
package app.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter3.GameProviderAdapter
import app.binding.RecyclerBinding
import app.dispatch2.GameProviderViewModel
import app.model.GameLaunchState
import app.ui.BaseFragment
import app.util.RxExtensions
import app.util.accept
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import app.auth.ui.LoginFragment
import app.util.showFragment
import gamemodel.GameProviderModel
import com.evneren.twentyseven9.module.game.ui.activity.GameActivity

class ListFragment : BaseFragment() {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    private lateinit var binding: RecyclerBinding
    private val viewModel by viewModel<GameProviderViewModel>()

    val vendorListSubject = RxExtensions.createSubject<GameLaunchState>()
    val vendorStateSubject = RxExtensions.createSubject<GameProviderAdapter>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads "LIST" with a typed lookup on Android 13 and later and a safe cast before that;
        // missing arguments or a wrong type leave vendorListSubject empty.
        arguments?.let { bundle ->
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                    "LIST",
                    GameLaunchState::class.java
                )
                else bundle.getSerializable("LIST") as? GameLaunchState
            data?.let {
                vendorListSubject.accept(it)
            } ?: return
        } ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The adapter must be stored before GameVendorInput reads gameVendors, because that
            // getter dereferences vendorStateSubject.value with !!.
            vendorStateSubject.accept(GameProviderAdapter())
            recyclerView.adapter = vendorStateSubject.value
        }
        bindViewModel(viewModel)
        val vendorInput = GameVendorInput(this)
        viewModel.disposeBag.accept(vendorInput.disposeBag)

        with(viewModel) {
            vendorListSubject bindTo { setGameLaunchState(it) }
            this@ListFragment.retryEvent bindTo { refresh() }
            this@ListFragment.backClick bindTo { onBackClick() }
            this@ListFragment.reloadClick bindTo { reload() }
            vendorInput.gameVendors bindTo { selectGameVendor(it) }
        }
        with(viewModel) {
            // Each emitted provider list is passed to the adapter held in vendorStateSubject.
            gameProviders.observe { vendorStateSubject.value?.setData(it) }
        }
        with(viewModel) {
            loadEvent.observe { showLoading(it) }
            errorEvent.observe { showError(it) }
        }
    }

    /** A provider that needs a logged-in user: shows the login sheet. */
    fun showLoading(unit: Unit) = showFragment(LoginFragment(), childFragmentManager)

    /** Opens the provider's game list. */
    fun showError(model: GameProviderModel) =
        startActivity(Intent(requireContext(), GameActivity::class.java).putExtra("OBJECT", model))

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // Each time this page becomes visible, retryEvent fires, and the binding in onViewCreated
        // turns that into a refresh call on the view model.
        if (visible) {
            retryEvent.accept(Unit)
        }
    }

}
