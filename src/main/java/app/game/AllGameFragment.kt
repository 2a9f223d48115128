/*
 * Shows a searchable list of games for a GameModel passed in the fragment arguments. onCreate
 * reads that model and pushes it into gameSubject. onViewCreated attaches the adapter held in
 * adapterSubject to the recycler view, binds GameListViewModel2 and gives it the view's streams
 * through GameSearchInput. Each filteredGames emission is then written back into that same
 * adapter, while messages and refresh events go to callback dispatchers.
 */
package app.game

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter3.GameAdapter
import app.binding.SearchListBinding
import app.callback.GameListViewModel2
import app.ui.BaseFragment
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.Game
import gamemodel.GameModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AllGameFragment : BaseFragment() {

    private val viewModel9: GameListViewModel2 by viewModel()
    private lateinit var binding: SearchListBinding
    val gameSubject = createSubject<GameModel>()
    val adapterSubject: BehaviorSubject<GameAdapter> = createBehaviorSubject(GameAdapter())
    val gameClickSubject = createPublishSubject<Game>()
    val gameSelectSubject = createPublishSubject<Game>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed getSerializable overload is used, and older versions use
        // the untyped call with a safe cast. If the arguments are missing or hold no GameModel
        // under "OBJECT", onCreate returns early and gameSubject gets nothing.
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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model's search stream is read through adapterSubject.value with !!, so the
        // adapter has to be in place before inputs are handed over below.
        binding.recyclerView.adapter = adapterSubject.value
        bindViewModel(viewModel9)
        viewModel9.inputs(GameSearchInput(this, binding))
        // Each emission replaces the adapter's data with the latest filtered list.
        observe(viewModel9.filteredGames) {
            adapterSubject.value?.setData(it)
        }
        observe(viewModel9.messages, app.dispatch.CallbackDispatcher(22, this))
        observe(viewModel9.refreshEvent, app.ui.CallbackDispatcher(19, this))
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // A Unit is sent to retrySubject each time the page becomes menu-visible, and hiding it
        // sends nothing.
        if (menuVisible) {
            retrySubject.onNext(Unit)
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
