/*
 * Reads username, password, line_email, an access token, currency and signature, plus
 * line_access_token, user_line_id and expires_in. Those last three have the same keys and types as
 * in LineRegisterParams, so they copy straight across, expiresIn as a Long in both.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthLineCover(
    @SerializedName("username")
    val username: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("line_email")
    val lineEmail: String? = null,

    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("signature")
    val signature: String? = null,

    @SerializedName("line_access_token")
    val lineAccessToken: String? = null,

    @SerializedName("user_line_id")
    val userLineId: String? = null,

    @SerializedName("expires_in")
    val expiresIn: Long? = null,
) : Serializable
