/*
 * Envelope whose data key holds ReferralUserListCover, null when missing.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonReferralUserList(
    @SerializedName("data")
    val data: ReferralUserListCover? = null,
) : RootResponse()
