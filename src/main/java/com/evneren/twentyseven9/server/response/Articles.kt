/*
 * Reads one page of ArticleData plus last_page as a nullable Int, which is null when the key is
 * absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Articles(
    @SerializedName("article_data")
    val articleData: ArrayList<ArticleData>? = null,

    @SerializedName("last_page")
    val lastPage: Int? = null,
) : Serializable
