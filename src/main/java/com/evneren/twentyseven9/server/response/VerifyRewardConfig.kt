/*
 * Gson response holding the mobile verification link as a nullable string.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyRewardConfig(
    @SerializedName("verify_mobile_link")
    val verifyMobileLink: String? = null,
) : Serializable
