package app.main.nav

import app.binding.SettingBinding
import app.util.clicks

import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity
import com.evneren.twentyseven9.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * Provides a click stream for each settings row, plus the activity's dispose bag for tying
 * subscriptions to its lifetime.
 */
class SettingEvents(
    private val activity: SettingActivity,
    private val binding: SettingBinding
) {
    fun disposeBag(): DisposeBag = activity.disposeBag

    fun biometricClicks(): Observable<Unit> = binding.biometricLayout.clicks()

    fun pushNotificationClicks(): Observable<Unit> = binding.pushNotificationLayout.clicks()

    fun privacyModeLayoutClicks(): Observable<Unit> = binding.privacyModeLayout.clicks()

    /**
     * Privacy mode has two separate click sources: its row and its image view.
     */
    fun privacyModeImageClicks(): Observable<Unit> = binding.privacyModeImageView.clicks()

    fun versionUpdateClicks(): Observable<Unit> = binding.versionUpdateLayout.clicks()

    fun clearCacheClicks(): Observable<Unit> = binding.clearCacheLayout.clicks()

}
