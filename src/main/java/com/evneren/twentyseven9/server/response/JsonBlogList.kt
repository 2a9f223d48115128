/*
 * Envelope holding BlogListCover under data alongside code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonBlogList(
    @SerializedName("data")
    val data: BlogListCover? = null,
) : RootResponse()
