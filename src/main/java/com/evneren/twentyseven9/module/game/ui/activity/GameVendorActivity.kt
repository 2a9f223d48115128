/*
 * Shows the game providers for a game type passed in the launching intent. onCreate reads that
 * type into gameTypeSubject and inflates the layout with a GameProviderAdapter already attached.
 * It then binds the subjects, loadSignal and the holder's vendor data to the view model through
 * dispatcher objects, and observes the view model's toolbar, progress, new-game and balance-dialog
 * outputs. loadSignal fires only after all of this is wired. gameTypeSubject and vendorAdapter are
 * BehaviorSubjects, so a subscriber that attaches late still receives the last value.
 */
package com.evneren.twentyseven9.module.game.ui.activity

import app.adapter3.GameProviderAdapter
import android.os.Build
import android.os.Bundle
import app.binding.AvatarRowBinding
import app.callback.GameListViewModel
import callback.IntentExtras
import app.ui.callbacks.ScreenUpdateCallback
import com.evneren.twentyseven9.server.response.GameType
import app.dispatch.CallbackDispatcher as ValueDispatcher
import app.ui.helpers.VendorActivityHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ActionDispatcher
import app.ui.BaseActivity
import app.ui.CallbackDispatcher
import app.ui.helpers.VendorStateObserver as DialogStateObserver
import app.util.createBehaviorSubject
import app.util.createSubject

class GameVendorActivity : BaseActivity() {

    val viewModel: GameListViewModel by viewModel()

    lateinit var binding: AvatarRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Game type handed over by the calling screen
        val intent = intent
        if (intent != null) {
            // From API 33 the game type is read through IntentExtras. Older releases call
            // getSerializableExtra on key "OBJECT" with a safe cast, so a missing or wrongly typed
            // extra emits nothing instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentExtras.getGameType(intent)?.let {
                    gameTypeSubject.onNext(it)
                }
            } else {
                (intent.getSerializableExtra("OBJECT") as? GameType)?.let {
                    gameTypeSubject.onNext(it)
                }
            }
        }

        // This local binding shadows the lateinit property, which is assigned only after
        // bindLayout. Reading the property before that assignment would throw.
        val binding = AvatarRowBinding.inflate(layoutInflater).apply {
            recyclerView.adapter = vendorAdapter.value
        }

        bindLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)

        viewModel.apply {
            val input = VendorActivityHolder(this@GameVendorActivity)
            disposeBagSubject.onNext(input.disposeBag())
            bindObservable(gameTypeSubject, DialogStateObserver(23, this))
            bindObservable(loadSignal, ValueDispatcher(28, this))
            bindObservable(input.vendorData(), DialogStateObserver(18, this))
        }

        observe(viewModel.toolBarIconUrl, ScreenUpdateCallback(this, 2, binding))
        observe(viewModel.showProgressLoading, DialogStateObserver(21, binding))
        observe(viewModel.toolBarTitle, DialogStateObserver(15, this))
        observe(viewModel.startNewGame, ActionDispatcher(17, this))
        observe(viewModel.showBalanceDialog, CallbackDispatcher(18, this))

        // Emitted last, so every bindObservable and observe call above is already subscribed when
        // the first load is requested.
        loadSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun shouldShowBackButton(): Boolean = true
    val gameTypeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<GameType> = createSubject()
    /**
     * Property initialisers run when the activity is constructed, before onCreate, so
     * vendorAdapter.value already holds this adapter when onCreate attaches it to the recycler
     * view.
     */
    val vendorAdapter: io.reactivex.rxjava3.subjects.BehaviorSubject<GameProviderAdapter> = createBehaviorSubject(GameProviderAdapter())

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
