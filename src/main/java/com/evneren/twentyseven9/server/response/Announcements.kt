/*
 * Reads a type, content, an image and a video. image is a Banner, so its JSON must be an object
 * such as {"mobile": ...}; a plain string there makes Gson fail.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Announcements(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("image")
    val image: Banner? = null,

    @SerializedName("video")
    val video: String? = null,
) : Serializable
