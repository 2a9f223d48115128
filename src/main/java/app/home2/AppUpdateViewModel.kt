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

class AppUpdateViewModel(
    application: Application,
    val customDownloadManager: AppVersionRepository,
    val fileStorageManager: SettingsRepository,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {
    /**
     * The three flags all start false, and progress starts at 0.0f.
     */
    val isDownloading = RxExtensions.createBehaviorSubject<Boolean>(false)
    val coverState = RxExtensions.createSubject<AppVersionCover>()
    val logList = RxExtensions.createSubject<ArrayList<LogData>>()
    /**
     * run() in UpdateDownloadAction sends a string resource id through here.
     */
    val progressPercent = RxExtensions.createSubject<Int>()
    val isInstalling = RxExtensions.createBehaviorSubject<Boolean>(false)
    val isLoading = RxExtensions.createBehaviorSubject<Boolean>(false)
    val progress = RxExtensions.createBehaviorSubject<Float>(0.0f)
    /**
     * Receives the file built from the download directory and the cover's filename.
     */
    val downloadedFile = RxExtensions.createPublishSubject<File>()
}
