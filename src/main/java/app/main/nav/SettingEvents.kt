/*
 * Exposes the settings screen's taps as click streams and hands out the activity's DisposeBag
 * alongside them. Every stream except the app-icon one comes from a view in the binding.
 */
package app.main.nav

import app.binding.SettingBinding
import app.rx.ClickObservable
import app.util.clicks

import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class SettingEvents(
    private val activity: SettingActivity,
    private val binding: SettingBinding
) {
    fun disposeBag(): DisposeBag = activity.disposeBag

    fun biometricClicks(): ClickObservable = binding.biometricLayout.clicks()

    fun pushNotificationClicks(): ClickObservable = binding.pushNotificationLayout.clicks()

    fun privacyModeLayoutClicks(): ClickObservable = binding.privacyModeLayout.clicks()

    /**
     * The privacy-mode row gives two separate streams, one for the whole layout and one for its
     * image alone.
     */
    fun privacyModeImageClicks(): ClickObservable = binding.privacyModeImageView.clicks()

    fun versionUpdateClicks(): ClickObservable = binding.versionUpdateLayout.clicks()

    fun clearCacheClicks(): ClickObservable = binding.clearCacheLayout.clicks()

    /**
     * changeIconLayout is looked up on the activity rather than the binding. If the view is not
     * yet in the layout, findViewById returns null and the !! throws NullPointerException.
     */
    fun appIconClicks(): ClickObservable = activity.findViewById<android.view.View>(com.evneren.twentyseven9.R.id.changeIconLayout)!!.clicks()

}
