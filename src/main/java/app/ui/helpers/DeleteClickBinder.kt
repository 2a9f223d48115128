/*
 * Groups a favourite-game activity's DisposeBag with the stream that clicks() returns for the
 * binding's delete image view, so one object can hand both to a caller.
 */
package app.ui.helpers

import app.binding.ImageRecyclerBinding
import app.util.clicks
import com.evneren.twentyseven9.module.game.ui.activity.FavouriteGameActivity
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class DeleteClickBinder(
    val activity: FavouriteGameActivity,
    val binding: ImageRecyclerBinding
) {
    fun disposeBag(): DisposeBag = activity.disposeBag

    fun deleteClicks(): Observable<Unit> = binding.deleteImageView.clicks()
}
