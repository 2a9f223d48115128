/*
 * Forwards the activity's dispose bag, load signal and select relay through getters, so each read
 * returns whatever the activity holds at that moment.
 */
package app.input

import app.model.CurrencySelection
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * The region screen's streams for CurrencyViewModel.bindInputs.
 */
class RegionLanguageInput(private val activity: RegionLanguageActivity) {
    val disposeBag: DisposeBag get() = activity.disposeBag
    val loadClicks: Observable<Unit> get() = activity.loadSignal
    val selectClicks: Observable<CurrencySelection> get() = activity.selectRelay
}
