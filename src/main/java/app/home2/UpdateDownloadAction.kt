/*
 * Serves two update-dialog callbacks. As a Consumer it fires retryRelay and posts SKIP_UPDATE. As
 * an Action it announces the finished download, looks up the download directory and publishes the
 * file built from coverState's filename.
 */
package app.home2

import app.util.accept
import app.core.ActionRequest
import app.core.EventType
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import io.reactivex.rxjava3.functions.Action

class UpdateDownloadAction(private val owner: AppUpdateViewModel) : Consumer<Any>, Action {
    override fun accept(value: Any) {
        owner.retryRelay.accept(Unit)
        val actionRequest = ActionRequest(EventType.SKIP_UPDATE)
        owner.eventSubscribeManager.post(actionRequest)
    }

    override fun run() {
        owner.progressPercent.accept(R.string.new_update_download_complete)
        // Looks up the download directory with isSecured and doClear both false.
        val dir = owner.fileStorageManager.getFile(
            owner.fileStorageManager.downloadDirectory,
            isSecured = false,
            doClear = false
        )
        if (dir.exists()) {
            owner.isInstalling.accept(true)
            // The path is the directory path, the platform separator and the cover's filename
            // joined in that order.
            val file = File(
                "${dir.path}${File.separator}${owner.coverState.value?.filename}"
            )
            owner.downloadedFile.accept(file)
        } else {
            // If the directory is missing, a file error is shown and isInstalling and
            // downloadedFile are left untouched.
            owner.messageId.accept(R.string.common_file_error)
        }
    }
}
