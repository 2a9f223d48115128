/*
 * Gson response carrying the updated message count as a nullable Int.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateMessageCenterCover(
    @SerializedName("updated_msg_count")
    val updatedMsgCount: Int? = null,
) : Serializable
