package app.core

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Downloads the update on subscription: emits the share done (0 to 1), then completes, or fails
 * when the link or the file name is missing or the download breaks off.
 */
class AppUpdateDownloader(
    private val link: String?,
    private val fileName: String?,
    private val manager: AppVersionRepository
) : ObservableOnSubscribe<Float> {

    override fun subscribe(emitter: ObservableEmitter<Float>) {
        try {
            if (link.isNullOrEmpty() || fileName.isNullOrEmpty()) {
                throw IllegalArgumentException("No update link or file name")
            }
            manager.download(link, fileName) { emitter.onNext(it) }
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
