/*
 * Envelope whose data key maps to MyProfileDataCover, null when missing.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonMyProfile(
    @SerializedName("data")
    val data: MyProfileDataCover? = null,
) : RootResponse()
