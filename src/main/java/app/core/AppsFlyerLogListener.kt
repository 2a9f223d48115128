/*
 * Request callback that discards both success and error results from logEvent.
 */
package app.core

import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLogListener : AppsFlyerRequestListener {
    override fun onError(errorCode: Int, errorDesc: String) {
    }

    override fun onSuccess() {
    }
}
