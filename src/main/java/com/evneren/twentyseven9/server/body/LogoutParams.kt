/*
 * Holds only language and cur, using the key language where many sibling bodies use lang.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LogoutParams(
    @SerializedName("language")
    var language: String? = null,

    @SerializedName("cur")
    var cur: String? = null,
) : Serializable
