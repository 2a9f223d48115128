package com.evneren.twentyseven9.server.remote_config

import app.util.AttributionCallbacks

/**
 * Sets up the app's remote configuration. Firebase Remote Config is not available in this build,
 * so the configuration is the defaults the app ships with: setup succeeds at once and reports no
 * missing key.
 */
object RemoteConfigHelper {

    interface OnFetchComplete {
        fun onSuccess()

        fun onError(
            clsName: Class<*>,
            isPs: Boolean,
            isCompromised: Boolean,
            keyMissingNames: List<String>,
        )
    }

    fun setupFirebaseAppConfig(callback: OnFetchComplete) {
        callback.onSuccess()
    }

    fun setupFirebaseAppConfig(callback: AttributionCallbacks) {
        callback.onSuccess()
    }
}
