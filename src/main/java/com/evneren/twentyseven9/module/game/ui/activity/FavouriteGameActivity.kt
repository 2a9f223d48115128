package com.evneren.twentyseven9.module.game.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import app.adapter3.FavoriteGameAdapter
import app.binding.ImageRecyclerBinding
import app.callback.FavouriteGameViewModel
import app.ui.BaseActivity
import app.ui.helpers.DeleteClickBinder
import app.ui.helpers.GameActionListener
import app.util.createEventSubject
import app.util.createValueSubject
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.FavoriteGame
import io.reactivex.rxjava3.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavouriteGameActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ImageRecyclerBinding
    val viewModel: FavouriteGameViewModel by viewModel()
    override fun shouldShowBackButton(): Boolean = true

    val adapterRelay = createValueSubject<FavoriteGameAdapter>()
    val removeRelay = createEventSubject<FavoriteGame>()
    val clearRelay = createEventSubject<Unit>()

    override fun getToolbarTitle(): String = getString(R.string.my_favourite_game_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ImageRecyclerBinding.inflate(layoutInflater)
        // The adapter goes into the relay first because the recycler view below reads it back from
        // there.
        adapterRelay.onNext(FavoriteGameAdapter(GameActionListener(this)))

        with(binding) {
            recyclerView.adapter = adapterRelay.value
        }
        bindLayout(binding)
        // The binding field must be set before any output is bound, since the list binder reads
        // it.
        this.binding = binding

        bindViewModel(viewModel)

        val deleteBinder = DeleteClickBinder(this, binding)
        viewModel.disposeBag.onNext(deleteBinder.disposeBag())

        viewModel.apply {

            // INPUT
            subscribeAndConsume(loadSignal, Consumer { loadFavouriteGames() })
            subscribeAndConsume(retrySignal, Consumer { loadFavouriteGames() })
            subscribeAndConsume(reloadSignal, Consumer { loadFavouriteGames() })
            subscribeAndConsume(removeRelay, Consumer { addOrRemoveFavourite(it, false) })
            subscribeAndConsume(clearRelay, Consumer { addOrRemoveFavourite(null, true) })
            subscribeAndConsume(deleteBinder.deleteClicks(), app.ui.ActionDispatcher(16, this@FavouriteGameActivity))
            subscribeAndConsume(selectedFavoriteGame, Consumer { launchGame(it) })

            // OUTPUT
            observe(favouriteGames) { it.bind() }
            // The delete icon stays hidden until the favourites have loaded.
            observe(favouritesLoaded) { binding.deleteImageView.isVisible = it }
            observe(toggleFavouriteEvent) { adapterRelay.value?.refreshList() }
            observe(refreshEvent) { adapterRelay.value?.refreshList() }
            observe(launchGameEvent, app.ui.CallbackDispatcher(17, this@FavouriteGameActivity))

        }
        // Fired only after every input and output is bound, so the load runs and its results reach
        // the screen.
        loadSignal.onNext(Unit)
    }

    /**
     * Gives the list to the adapter, which redraws.
     */
    private fun ArrayList<FavoriteGame>.bind() {
        adapterRelay.value?.setData(this)
    }

}
