/*
 * Reports whether the active network is available and is either Wi-Fi or mobile data, using
 * ConnectivityManager.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager

class NetworkChecker(val context: Context) {

    fun isNetworkAvailable(): Boolean {
        // Check WiFi
        val wifiManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiNetworkInfo = wifiManager.activeNetworkInfo
        if (wifiNetworkInfo != null && wifiNetworkInfo.isAvailable && wifiNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
            return true
        }

        // Check Mobile Data
        val mobileManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileNetworkInfo = mobileManager.activeNetworkInfo
        // Both checks read the same active network, so another transport such as Ethernet, or no
        // active network, gives false.
        return mobileNetworkInfo != null && mobileNetworkInfo.isAvailable && mobileNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
    }
}
