/*
 * Envelope for MemberMessageListCover under data plus code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonMemberMessageList(
    @SerializedName("data")
    val data: MemberMessageListCover? = null,
) : RootResponse()
