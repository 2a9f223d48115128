package app.ui.callbacks

import app.model.CurrencySelection
import app.util.accept
import app.util.RegionLanguageCallback
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity

/**
 * Forwards region and language selections to its host [RegionLanguageActivity].
 */
class RegionLanguageListener(
    val activity: RegionLanguageActivity
) : RegionLanguageCallback {

    /**
     * Relays the selection to the activity.
     *
     * @param regionLanguageModel The selected region and language entry.
     */
    override fun onRegionLanguageSelected(regionLanguageModel: CurrencySelection) {
        // Push the selection into the activity's selection stream
        activity.selectRelay.accept(regionLanguageModel)
    }
}
