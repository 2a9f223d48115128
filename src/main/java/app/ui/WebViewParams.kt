package app.ui

import java.io.Serializable

data class WebViewParams(
    val url: String?,
    val titleId: Int = 0,
    val title: String? = null,
    val type: Int = 0,
) : Serializable
