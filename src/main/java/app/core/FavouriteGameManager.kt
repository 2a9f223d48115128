package app.core

import app.model.FavoriteGameUpdate
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Carries favourite changes made on one screen to the game lists on the others.
 */
class FavouriteGameManager {

    val updates: PublishSubject<FavoriteGameUpdate> = PublishSubject.create()

    val favoriteUpdateState: PublishSubject<FavoriteGameUpdate>
        get() = updates
}
