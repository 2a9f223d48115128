/*
 * Reads an api_username and api_password pair as nullable Strings.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiAccount(
    @SerializedName("api_username")
    val apiUsername: String? = null,

    @SerializedName("api_password")
    val apiPassword: String? = null,
) : Serializable
