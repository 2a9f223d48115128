/*
 * Reads a title, description, url, a created_date number, a Banner and a BlogCategory list. Blog
 * is another name for this type, so changes here change Blog too. createdDate is a Long, so a
 * fractional JSON number there makes Gson fail.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ArticleData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("created_date")
    val createdDate: Long? = null,

    @SerializedName("banner")
    val banner: Banner? = null,

    @SerializedName("category")
    val category: ArrayList<BlogCategory>? = null,
) : Serializable
