/*
 * Holds lang, cur, dob and gender as plain Strings, so their format is whatever the caller puts
 * in.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MyProfileParams(
    @SerializedName("lang")
    var lang: String? = null,

    @SerializedName("cur")
    var cur: String? = null,

    @SerializedName("dob")
    var dob: String? = null,

    @SerializedName("gender")
    var gender: String? = null,
) : Serializable
