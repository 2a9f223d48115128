/*
 * Wraps the member message page under member_msg_data, which MemberMsgData paginates.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MemberMessageListCover(
    @SerializedName("member_msg_data")
    val memberMsgData: MemberMsgData? = null,
) : Serializable
