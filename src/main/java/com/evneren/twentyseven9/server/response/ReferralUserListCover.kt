/*
 * Wraps the paged referred-user list under referral_user_list.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralUserListCover(
    @SerializedName("referral_user_list")
    val referralUserList: ReferralUserList? = null,
) : Serializable
