/*
 * Reads nine contact entries, from facebook to wechat, each a nullable String.
 * CmsContactUsMasterData holds one of these under each of its keys, so a lookup reads as
 * cms.cmsContactUs?.my?.phone, and a missing level yields null rather than an error.
 */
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

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("whatsapp")
    val whatsapp: String? = null,

    @SerializedName("telegram")
    val telegram: String? = null,

    @SerializedName("wechat")
    val wechat: String? = null,
) : Serializable
