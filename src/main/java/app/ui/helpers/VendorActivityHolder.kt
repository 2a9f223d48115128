/*
 * Hands out a game-vendor activity's DisposeBag and the item-event subject of its provider
 * adapter.
 */
package app.ui.helpers

import app.adapter3.GameProviderAdapter
import com.evneren.twentyseven9.module.game.ui.activity.GameVendorActivity
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.subjects.PublishSubject

class VendorActivityHolder(
    val activity: GameVendorActivity
) {
    fun disposeBag(): DisposeBag = activity.disposeBag

    /**
     * The !! throws if the adapter value is null, and the cast throws unless it is a
     * GameProviderAdapter.
     */
    fun vendorData(): PublishSubject<Int> = (activity.vendorAdapter.getValue()!! as GameProviderAdapter).itemEvents
}
