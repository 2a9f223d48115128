/*
 * Base of the Json response wrappers: Gson fills the inherited code and message from the top-level
 * object, and each subclass adds its own payload fields.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RootResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("message")
    val message: String? = null,
) : Serializable
