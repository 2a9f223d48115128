/*
 * Reads cms_scrolling_message and cms_contact_us into CmsScrollingMessage and
 * CmsContactUsMasterData, each null when missing.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cms(
    @SerializedName("cms_scrolling_message")
    val cmsScrollingMessage: CmsScrollingMessage? = null,

    @SerializedName("cms_contact_us")
    val cmsContactUs: CmsContactUsMasterData? = null,
) : Serializable
