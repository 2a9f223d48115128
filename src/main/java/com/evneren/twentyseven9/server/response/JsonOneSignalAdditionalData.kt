package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * additionalDataKeyPopupDetails is not sent: it names the key of the push's additional data that
 * holds this object as JSON.
 */
data class JsonOneSignalAdditionalData(
    @Transient
    val additionalDataKeyPopupDetails: String = "popup_details",

    @SerializedName("is_open_browser")
    val isOpenBrowser: Boolean? = null,

    @SerializedName("browser_link")
    val browserLink: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("text_content")
    val textContent: String? = null,

    @SerializedName("image_content")
    val imageContent: String? = null,

    @SerializedName("video_content")
    val videoContent: String? = null,
) : Serializable
