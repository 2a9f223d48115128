/*
 * Holds a user_id, the new password, its confirmation and a signature. It has no current password,
 * language or cur.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResetPasswordParam(
    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("new_password")
    var newPassword: String? = null,

    @SerializedName("new_password_confirmation")
    var newPasswordConfirmation: String? = null,

    @SerializedName("signature")
    var signature: String? = null,
) : Serializable
