package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CmsContactUsData(
    @SerializedName("facebook")
    val facebook: String? = null,

    @SerializedName("twitter")
    val twitter: String? = null,

    @SerializedName("instagram")
    val instagram: String? = null,

    @SerializedName("youtube")
    val youtube: String? = null,
) : Serializable
