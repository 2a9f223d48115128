package app.ui

import java.io.Serializable

data class WebViewParams(
    val url: String?,
    val titleId: Int = 0,
    val title: String? = null,
    val type: Int = 0,
) : Serializable {
    /** A page with a title text and no title resource, e.g. WebViewParams(url, null, title, 1). */
    constructor(url: String?, titleId: Nothing?, title: String?, type: Int) : this(url, 0, title, type)
}
