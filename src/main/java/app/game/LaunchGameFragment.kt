/*
 * Tab page that lets the user launch a game. The GameModel from the arguments is replayed into
 * ProductCoverViewModel through a BehaviorSubject, together with the retry, back and reload
 * subjects and the launch button's clicks. The view model answers by toggling the button's enabled
 * state and by emitting an Intent, which the fragment starts as an activity. Each time the page is
 * marked visible, a retry signal is sent.
 */
package app.game

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RelativeButtonBinding
import app.callback.ProductCoverViewModel
import gamemodel.GameModel
import app.ui.BaseFragment
import app.util.createSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LaunchGameFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The page for one provider tab; the model travels in the arguments under OBJECT. */
        fun newInstance(game: GameModel) = LaunchGameFragment().apply {
            arguments = Bundle().apply { putSerializable("OBJECT", game) }
        }
    }

    private val viewModel: ProductCoverViewModel by viewModel()
    lateinit var binding: RelativeButtonBinding
    /**
     * A BehaviorSubject keeps the last GameModel, so the value pushed in onCreate still reaches
     * setGame once onViewCreated subscribes.
     */
    private val argumentsRelay: BehaviorSubject<GameModel> = createSubject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no bundle, or no GameModel under OBJECT, the return exits onCreate through the
        // inline also and nothing is emitted.
        arguments?.also {
            val args: GameModel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Typed serializable lookup on API 33+
                args = it.getSerializable("OBJECT", GameModel::class.java) ?: return
            } else {
                val oldArgs = it.getSerializable("OBJECT")
                if (oldArgs is GameModel)
                    args = oldArgs
                else
                    return
            }
            argumentsRelay.onNext(args)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RelativeButtonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel)

        val input = LaunchGameInput(this, binding)

        viewModel.apply {
            // Hands the fragment's own DisposeBag, read through the input, to the view model's
            // disposeBag subject.
            disposeBag.onNext(input.disposeBag)
            bindInput(argumentsRelay) { setGame(it) }
            bindInput(retrySubject) { onRetry() }
            bindInput(backSubject) { onBack() }
            bindInput(reloadSubject) { onReload() }
            bindInput(input.launchGameClicks) { launchGame() }
        }


        // LaunchGameOutput
        bindOutput(viewModel.launchGameEnabled) { binding.launchGameButton.isEnabled = it }
        bindOutput(viewModel.launchGameIntent) { startActivity(it) }
    }

    /**
     * Passing true pushes Unit into the fragment's retrySubject on every such call; false only
     * runs the base implementation.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            retrySubject.onNext(Unit)
        }
    }

}
