/*
 * One member message. read is its only var, so it can be changed in place after parsing without
 * rebuilding the object; read, isPn and pnBrowserOpen are Ints, not Booleans.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The pn_ keys carry their own title, text, image, video and browser fields, matching the field
 * set of JsonOneSignalAdditionalData.
 */
data class MessageData(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("read")
    var read: Int? = null,

    @SerializedName("is_pn")
    val isPn: Int? = null,

    @SerializedName("pn_browser_open")
    val pnBrowserOpen: Int? = null,

    @SerializedName("pn_browser_link")
    val pnBrowserLink: String? = null,

    @SerializedName("pn_title")
    val pnTitle: String? = null,

    @SerializedName("pn_text_content")
    val pnTextContent: String? = null,

    @SerializedName("pn_image_content")
    val pnImageContent: String? = null,

    @SerializedName("pn_video_content")
    val pnVideoContent: String? = null,
) : Serializable
