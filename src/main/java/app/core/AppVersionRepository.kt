package app.core

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the app update into the download directory.
 */
class AppVersionRepository(val settingsRepository: SettingsRepository) {

    /**
     * Saves [link] as [fileName] in a freshly emptied download directory, reporting the share done
     * (0 to 1) after each block when the server gives the length. Blocks the calling thread.
     */
    fun download(link: String, fileName: String, onProgress: (Float) -> Unit) {
        val dir = settingsRepository.getFile(
            settingsRepository.downloadDirectory,
            isSecured = false,
            doClear = true
        )
        val connection = URL(link).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode}")
            }
            val total = connection.contentLength.toLong()
            connection.inputStream.use { input ->
                File(dir, fileName).outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            onProgress(done.toFloat() / total)
                        }
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
    }
}
