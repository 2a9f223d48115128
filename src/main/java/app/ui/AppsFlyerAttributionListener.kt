/*
 * Receives AppsFlyer conversion and app-open attribution results and writes them to Logcat at
 * debug level under one tag. The two AttributionCallbacks methods do nothing. Success callbacks
 * log one line per key, and failure callbacks log only the error message.
 */
package app.ui

import android.util.Log
import app.util.AttributionCallbacks
import com.appsflyer.AppsFlyerConversionListener

class AppsFlyerAttributionListener() : AppsFlyerConversionListener,
    AttributionCallbacks {
    override fun onAttributionReady() {
    }

    override fun onAttributionClosed() {
    }

    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
        conversionData.keys.forEach { key ->
            Log.d("LOG_TAG App", "Attribute:$key = ${conversionData[key]}")
        }
    }

    override fun onAttributionFailure(errorMessage: String) {
        Log.d("LOG_TAG App", "Error onAttributionFailure : $errorMessage")
    }

    override fun onConversionDataFail(errorMessage: String) {
        Log.d("LOG_TAG App", "Error getting conversion data 2: $errorMessage")
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
        // Values are typed Any here, so each one is printed through its toString. A key mapped to
        // null prints as "null".
        conversionData.keys.forEach { key ->
            Log.d("LOG_TAG App", "Attribute:$key = ${conversionData[key]}")
        }
    }
}
