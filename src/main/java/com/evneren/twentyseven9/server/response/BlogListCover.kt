/*
 * Reads every BlogCategory plus one page of articles, reached as articles?.articleData and
 * articles?.lastPage.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class BlogListCover(
    @SerializedName("categories")
    val categories: ArrayList<BlogCategory>? = null,

    @SerializedName("articles")
    val articles: Articles? = null,
) : Serializable
