package app.core

import android.content.Context
import java.io.File

/**
 * The app's directories for downloaded files.
 */
class SettingsRepository(val context: Context) {

    /**
     * Where the app update is downloaded to.
     */
    val downloadDirectory: String = "update"

    /**
     * Returns [directory] under the app's private files (secured) or its external files, made if
     * missing and emptied first when [doClear] is set.
     */
    fun getFile(directory: String, isSecured: Boolean, doClear: Boolean): File {
        val root = if (isSecured) context.filesDir else context.getExternalFilesDir(null) ?: context.filesDir
        val dir = File(root, directory)
        if (doClear) {
            dir.deleteRecursively()
        }
        dir.mkdirs()
        return dir
    }
}
