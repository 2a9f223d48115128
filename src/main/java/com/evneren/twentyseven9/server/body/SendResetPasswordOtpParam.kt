/*
 * Holds a method and a contact String; the contact key is the same one VerifyResetPasswordOtpParam
 * writes.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SendResetPasswordOtpParam(
    @SerializedName("method")
    var method: String? = null,

    @SerializedName("contact")
    var contact: String? = null,
) : Serializable
