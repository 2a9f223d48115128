/*
 * Holds the app-update dialog's state as Rx subjects and connects the dialog's streams to handler
 * objects when setupInput runs. Handlers such as UpdateDownloadAction read coverState for the file
 * name and write progressPercent, isInstalling and downloadedFile. Events go out through
 * eventSubscribeManager, and that manager's own events stream is also bound as an input.
 */
package app.home2

import android.app.Application
import app.core.AppVersionRepository
import app.core.EventSubscribeManager
import app.core.SettingsRepository
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.AppVersionCover
import com.evneren.twentyseven9.server.response.LogData
import java.io.File
import app.callback.ActionConsumer
import app.dialog.UpdateDialogActions
import app.dispatch2.CallbackDispatcher

class AppUpdateViewModel(
    application: Application,
    val customDownloadManager: AppVersionRepository,
    val fileStorageManager: SettingsRepository,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {
    val isDownloading = RxExtensions.createBehaviorSubject<Boolean>(false)
    /**
     * UpdateDownloadAction builds the downloaded file's name from this subject's current value.
     */
    val coverState = RxExtensions.createSubject<AppVersionCover>()
    val logList = RxExtensions.createSubject<ArrayList<LogData>>()
    /**
     * Carries string resource ids: UpdateDownloadAction pushes
     * R.string.new_update_download_complete here.
     */
    val progressPercent = RxExtensions.createSubject<Int>()
    val isInstalling = RxExtensions.createBehaviorSubject<Boolean>(false)
    val progress = RxExtensions.createBehaviorSubject<Float>(0.0f)
    val downloadedFile = RxExtensions.createPublishSubject<File>()

    val changeLog get() = logList
    val downloadManager get() = customDownloadManager
    val eventSubscribe get() = eventSubscribeManager
    /** Cancel or close: the dialog goes away, and HomeFlagObserver 1 posts SKIP_UPDATE. */
    val skipUpdateEvent = RxExtensions.createPublishSubject<Unit>()

    fun setupInput(input: UpdateDialogActions) {
        // Runs before every subscribeInput call, so disposeBag already holds the dialog's bag when
        // the streams below are bound.
        disposeBag.onNext(input.getDisposeBag())
        subscribeInput(input.appVersion(), HomeUpdateObserver(this, 0))
        subscribeInput(input.onShow(), CallbackDispatcher(11, this))
        subscribeInput(input.downloadClicks(), ActionConsumer(15, this))
        subscribeInput(input.cancelClicks(), HomeFlagObserver(this, 1))
        subscribeInput(input.closeClicks(), HomeFlagObserver(this, 1))
        // The app-wide event stream is bound alongside the dialog's own streams.
        subscribeInput(eventSubscribeManager.events, HomeUpdateObserver(this, 1))
    }
}
