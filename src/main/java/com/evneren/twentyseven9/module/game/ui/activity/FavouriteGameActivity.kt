/*
 * Shows the user's favourite games in a recycler list and routes every user action into
 * FavouriteGameViewModel. onCreate creates the adapter, keeps it in adapterRelay and attaches it
 * to the list, then binds the view model. Taps, long presses, the delete icon and the four event
 * relays become view-model calls. View-model outputs push new lists into the adapter, redraw it,
 * or show the delete icon. Loading is requested only once all of these bindings exist.
 */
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
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavouriteGameActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ImageRecyclerBinding
    val viewModel: FavouriteGameViewModel by viewModel()
    override fun shouldShowBackButton(): Boolean = true

    val adapterRelay = createValueSubject<FavoriteGameAdapter>()
    val favouriteRelay = createEventSubject<FavoriteGame>()
    val deleteRelay = createEventSubject<FavoriteGame>()
    val removeRelay = createEventSubject<FavoriteGame>()
    val clearRelay = createEventSubject<Unit>()

    override fun getToolbarTitle(): String = getString(R.string.my_favourite_game_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This local binding is assigned to the field only after setContentView, and bind() reads
        // the field, so the view model is bound after that assignment.
        val binding = ImageRecyclerBinding.inflate(layoutInflater)
        adapterRelay.onNext(FavoriteGameAdapter(GameActionListener(this)))

        with(binding) {
            recyclerView.adapter = adapterRelay.value
        }
        setContentView(binding)
        this.binding = binding

        bindViewModel(viewModel)

        val deleteBinder = DeleteClickBinder(this, binding)
        // The delete binder's dispose bag is handed to the view model through disposeBagRelay.
        viewModel.disposeBagRelay.onNext(deleteBinder.disposeBag())

        viewModel.apply {

            // INPUT
            loadSignal.bindAction { load() }
            retrySignal.bindAction { retry() }
            reloadSignal.bindAction { reload() }
            // Each emission on these relays is forwarded to the matching view-model call.
            favouriteRelay.bindAction { favourite(it) }
            deleteRelay.bindAction { delete(it) }
            removeRelay.bindAction { remove(it) }
            clearRelay.bindAction { clear() }
            // A long press on a row removes that one favourite.
            adapterRelay.value!!.longClickEvents.map { adapterRelay.value!!.getItem(it) }.bindAction { remove(it) }
            deleteBinder.deleteClicks().bindAction { toggleDeleteMode() }
            // A tapped favourite (GameActionListener) is launched.
            selectedFavoriteGame.bindAction { launchGame(it) }

            // OUTPUT
            favouriteGames.bindUi { it.bind() }
            // The delete icon shows only while favouritesLoaded last emitted true.
            favouritesLoaded.bindUi { binding.deleteImageView.isVisible = it }
            // Both events redraw the adapter's current data without supplying a new list.
            toggleFavouriteEvent.bindUi { adapterRelay.value?.refreshList() }
            refreshEvent.bindUi {
                adapterRelay.value?.refreshList()
            }
            launchGameEvent.bindUi(app.ui.CallbackDispatcher(17, this@FavouriteGameActivity))

        }
        // The first load is pushed last, so every subscription above already exists when results
        // arrive.
        loadSignal.onNext(Unit)
    }

    private fun onLaunch() {
    }

    /** The delete icon asks to remove every favourite (confirmed through FavouriteDeleteCallback). */
    private fun toggleDeleteMode() = app.ui.ActionDispatcher(16, this).accept(Unit)

    /**
     * Gives the list to the adapter, which redraws.
     */
    private fun ArrayList<FavoriteGame>.bind() {
        with(binding.recyclerView) {
            // If adapterRelay holds no adapter, the list is dropped and nothing redraws.
            adapterRelay.value?.setData(this@bind)
        }
    }

}
