/*
 * Reads the new_password in the response as a nullable String.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChangeGamePasswordCover(
    @SerializedName("new_password")
    val newPassword: String? = null,
) : Serializable
