/*
 * Reads a category id and value; ArticleData and BlogListCover hold lists of these.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlogCategory(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("value")
    val value: String? = null,
) : Serializable
