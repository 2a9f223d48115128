/*
 * User details from the profile response. dob and gender arrive as plain strings and nothing here
 * parses or checks them, nor any of the seven fields.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileUser(
    @SerializedName("username")
    val username: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("dob")
    val dob: String? = null,
) : Serializable
