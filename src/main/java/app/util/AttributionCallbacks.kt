package app.util

/**
 * The callback of an alert dialog: ready when its positive button is pressed, closed when its
 * negative button or close icon is.
 */
interface AttributionCallbacks {
    fun onAttributionReady() = onSuccess()

    fun onAttributionClosed() = onFailure()

    // The names some implementers use instead; ready calls onSuccess and closed calls onFailure.
    fun onSuccess() {}

    fun onFailure() {}
}
