package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import java.io.File

/**
 * What the app tells the server and the screens about the device and the build.
 */
class DeviceManager(val context: Context) {

    val platform: String
        @JvmName("platformValue") get() = PLATFORM

    val osPlatform: String
        get() = PLATFORM

    /**
     * True on a rooted device; the screens then treat Play Services as unavailable.
     */
    val isCompromised: Boolean
        get() = isRooted()

    fun getPlatform(): String = PLATFORM

    fun getDeviceModel(): String = deviceModel()

    fun dpToPx(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * True for a debuggable build; such builds also show the package and the server address.
     */
    fun isDebugMode(): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isTestBuild(): Boolean = isDebugMode()

    fun isRooted(): Boolean = SU_PATHS.any { File(it).exists() }

    fun isPlayServicesDisabled(): Boolean = isRooted()

    companion object {
        private const val PLATFORM = "android"

        private val SU_PATHS = listOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/app/Superuser.apk"
        )

        /**
         * The manufacturer and model, e.g. "Google Pixel 7".
         */
        fun deviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

        fun getDeviceModel(): String = deviceModel()
    }
}
