/*
 * Gson model of one tab: its name, two image strings, two Int settings and its list of Form
 * entries. Every field is nullable and defaults to null, so a response that omits "forms" yields a
 * null list, not an empty one.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Tab(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("float_image")
    val floatImage: String? = null,

    @SerializedName("all_forms_hidden")
    val allFormsHidden: Int? = null,

    @SerializedName("compact")
    val compact: Int? = null,

    @SerializedName("forms")
    val forms: ArrayList<Form>? = null,
) : Serializable
