/*
 * Reads a name, image, float_image, url, a hidden Int and an Inputs list. hidden is an Int, so
 * JSON true or false there makes Gson fail, while 0 or 1 reads as a number.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Form(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("float_image")
    val floatImage: String? = null,

    @SerializedName("hidden")
    val hidden: Int? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("inputs")
    val inputs: ArrayList<Inputs>? = null,
) : Serializable
