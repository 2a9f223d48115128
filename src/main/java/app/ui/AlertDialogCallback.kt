package app.ui

import app.util.AttributionCallbacks

/**
 * The callback of the bottom sheet's alert: confirming or closing it does nothing more.
 */
class AlertDialogCallback : AttributionCallbacks {
    override fun onAttributionReady() {
    }

    override fun onAttributionClosed() {
    }
}
